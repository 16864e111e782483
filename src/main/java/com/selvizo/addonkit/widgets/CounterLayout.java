/*
 * A plus/minus counter view that keeps an integer between minNbr and maxNbr in an editable field.
 * The buttons call minus() and plus(), which only rewrite the field's text. The field's text
 * watcher then checks the range, dims the button at a limit and reports to the CounterListener, so
 * every change, typed or clicked, takes that one path. Out-of-range entries are rolled back to the
 * previous text, and unparseable ones are reset to minNbr.
 */
package com.selvizo.addonkit.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.selvizo.addonkit.R;
import com.selvizo.addonkit.databinding.CounterLayoutBinding;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 计数器
 */
public class CounterLayout extends LinearLayout{

    private CounterLayoutBinding mBinding;

    /**
     * Inclusive bounds, 1 to 99 by default. The setters only store the value, so the current text
     * is not rechecked until the next edit.
     */
    private int minNbr=1;
    private int maxNbr=99;

    /**
     * Text captured just before each edit; afterTextChanged restores it when a new value falls
     * outside the range.
     */
    private String beforeTextValue="";

    private CounterListener counterListener;

    public CounterLayout(Context context) {
        super(context);
        init(context);
    }

    public CounterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CounterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CounterLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public int getMinNbr() {
        return minNbr;
    }

    public void setMinNbr(int minNbr) {
        this.minNbr = minNbr;
    }

    public int getMaxNbr() {
        return maxNbr;
    }

    public void setMaxNbr(int maxNbr) {
        this.maxNbr = maxNbr;
    }

    public CounterListener getCounterListener() {
        return counterListener;
    }

    public void setCounterListener(CounterListener counterListener) {
        this.counterListener = counterListener;
    }

    private void init(Context context) {
        if (isInEditMode()) {
            return;
        }

        // The layout is inflated without attaching and then added, so its root becomes a child of
        // this LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.counter_layout, this, false);
        addView(mBinding.getRoot());

        // This runs before the text watcher is registered, so the starting value triggers no
        // onInputChange and both buttons keep full alpha.
        initNormalNbr();//设置默认的数量为最小值

        //减号
        mBinding.btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // minus() changes the text first, so the watcher's onInputChange fires before
                // onMinusClick. At the minimum the text stays the same and only onMinusClick is
                // called.
                minus();
                if(counterListener!=null){
                    counterListener.onMinusClick();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //加号
        mBinding.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plus();
                if(counterListener!=null){
                    counterListener.onPlusClick();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //监听数字的键值改变
        mBinding.inputNbr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextValue=s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is left as it is, so the user can clear it while typing; no
                // callback is made.
                if(TextUtils.isEmpty(s.toString())) return;

                try {
                    int current = Integer.parseInt(s.toString());
                    if(current<minNbr || current>maxNbr){
                        // setText re-enters this watcher with the old text, which passes the
                        // check. Example with 1..99: the field holds "99", typing another 9 gives
                        // 999 > 99, so the text returns to "99".
                        mBinding.inputNbr.setText(beforeTextValue);
                        return;
                    }else{
                        mBinding.btnMinus.setAlpha(1f);
                        mBinding.btnPlus.setAlpha(1f);

                        // A button is dimmed to half alpha when the value sits at its limit; if
                        // minNbr equals maxNbr, both buttons are dimmed.
                        if(current==minNbr){
                            mBinding.btnMinus.setAlpha(0.5f);
                        }

                        if(current==maxNbr){
                            mBinding.btnPlus.setAlpha(0.5f);
                        }
                    }

                }catch (NumberFormatException e){
                    //不是数字，恢复默认输入，minimum
                    initNormalNbr();
                    // This is reached for text such as "-" or a number beyond int range. The reset
                    // to minNbr re-enters the watcher, which reports that value instead.
                    return;
                }

                // Moves the cursor to the end after any rewrite.
                mBinding.inputNbr.setSelection(mBinding.inputNbr.getText().length());
                if(counterListener!=null){
                    // The view tag is cast to Integer and unboxed to int, so while a listener is
                    // set the tag must hold an Integer.
                    counterListener.onInputChange(s.toString(), (Integer)mBinding.inputNbr.getTag());
                }

            }
        });
    }

    /**
     * 设置默认值
     */
    public void initNormalNbr() {
        mBinding.inputNbr.setText(minNbr+"");
    }

    public void minus() {
        // minNbr is passed as the parse fallback. The value only drops while it is above minNbr,
        // and the new text goes through the watcher for range handling and callbacks.
        int value=ParseNumberUtils.parseInt(mBinding.inputNbr.getText().toString(), minNbr);
        if(value>minNbr){
            value=value-1;
            mBinding.inputNbr.setText(value+"");
        }

        mBinding.inputNbr.clearFocus();//清除焦点
    }

    public void plus() {
        int value=ParseNumberUtils.parseInt(mBinding.inputNbr.getText().toString(), minNbr);
        // Works like minus(), but steps up only while the value is below maxNbr.
        if(value<maxNbr){
            value=value+1;
            mBinding.inputNbr.setText(value+"");
        }

        mBinding.inputNbr.clearFocus();//清除焦点
    }

    public CounterLayoutBinding getBinding(){
        return mBinding;
    }

    public interface CounterListener{
        //输入框里面数字改变的监听
        public void onInputChange(String content, int id);

        //点击了+号的回调监听
        public void onPlusClick();

        //点击了-号的回调监听
        public void onMinusClick();
    }

}
