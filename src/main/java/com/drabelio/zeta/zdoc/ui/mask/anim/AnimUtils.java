/*
 * Cubic and linear easing functions that map elapsed time to a value moving from begin toward end
 * over duration; easeIn, easeOut and easeLinear clamp any result that passes end.
 */
package com.drabelio.zeta.zdoc.ui.mask.anim;

public class AnimUtils {
	public static float easeInOut(float time, float begin, float end, float duration) {
		// Time is counted in half-durations: below 1 the value speeds up, above 1 it slows down; 0
		// to 100 over 200 gives 6.25 at time 50 and 93.75 at time 150.
		time /= duration/2;
		float change = (end-begin)/2;
		if (time < 1)
			return change*time*time*time + begin;
		else {
			time -= 2;
			return change*(time*time*time + 2) + begin;
		}
	}
	
	public static float easeIn(float time, float begin, float end, float duration) {
		time /= duration;
		float change = end-begin;
		float value = change*time*time*time + begin;
		if(change>0&&value>end){
			value = end;
		}
		if(change<0&&value<end){
			value = end;
		}
		return value;
	}
	
	public static float easeOut(float time, float begin, float end, float duration) {
		time = time/duration-1;
		float change = end-begin;
		float value = change*(time*time*time+1) + begin;
		if(change>0&&value>end){
			value = end;
		}
		if(change<0&&value<end){
			value = end;
		}
		return value;
	}
	
	
	public static float easeLinear(float time, float begin, float end, float duration) {
		float change = end-begin;
		float value = change*(time/duration) + begin;
		if(change>0&&value>end){
			value = end;
		}
		if(change<0&&value<end){
			value = end;
		}
		return value;
	}
}
