/*
 * Turns a list of frequency rules into JSON text with Gson so it fits one database column, and
 * parses such text back into the list.
 */
package com.selvizo.nudges.db.frequency;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.selvizo.nudges.repository.entity.resp.NudgesFrequency;

import java.util.List;

/**
 * @ClassName FrequencyRoomConverter
 */
public class FrequencyRoomConverter {

    //转换数据库数据
    @TypeConverter
    public List<NudgesFrequency.FrequencyList> convertDatabase(String data){
        // Null or empty stored text reads back as a null list, not an empty one.
        if(StringUtils.isEmpty(data)){
            return null;
        }
        // The TypeToken keeps the element type, so Gson builds FrequencyList objects instead of
        // generic maps.
        return GsonUtils.fromJson(data,new TypeToken<List<NudgesFrequency.FrequencyList>>(){}.getType());
    }

    //转换入数据库
    @TypeConverter
    public String convertDatabase(List<NudgesFrequency.FrequencyList> frequencyLists){
        return GsonUtils.toJson(frequencyLists);
    }
}
