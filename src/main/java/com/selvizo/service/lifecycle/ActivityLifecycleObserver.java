/*
 * Base type for lifecycle observers; subclasses implement update and receive ActivityLifecycleInfo
 * as its argument.
 */
package com.selvizo.service.lifecycle;

import java.util.Observer;

public abstract class ActivityLifecycleObserver implements Observer{

}
