/*
 * Contract for data sources: implementers release their held data in clear().
 */
package com.selvizo.basemodule.mvvm.repository;

/**
 * @desc 数据接口基类
 */
public interface IRepository {


    void clear();


}
