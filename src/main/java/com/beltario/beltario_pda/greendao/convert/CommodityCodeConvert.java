/*
 * Stores a list of strings as one pipe-delimited column, with a pipe before the first item and
 * after each item, and parses that form back. For example, ["A","B"] is stored as |A|B| and reads
 * back as [A, B]. A null or empty list is stored as null, and a null column reads back as null.
 */
package com.beltario.beltario_pda.greendao.convert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 获取中间有|则转为Array
 *
 */

public class CommodityCodeConvert implements PropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if(databaseValue == null){
            return null;
        }
        List<String> list = null;
        // Drops exactly one character from each end, so the value must be in the wrapped form
        // convertToDatabaseValue writes; |A| becomes A.
        databaseValue = databaseValue.substring(1,databaseValue.length()-1);
        if(databaseValue.contains("|")){
           // Arrays.asList gives a fixed-size list, while the single-item branch gives a resizable
           // ArrayList; only the single-item branch trims whitespace.
           list = Arrays.asList(databaseValue.split("\\|"));
        }else{
            list = new ArrayList<>();
            list.add(databaseValue.trim());
        }
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        String result = null;
        if(entityProperty == null || entityProperty.size() == 0){
            return result;
        }
        result = "|";
        for(int i = 0; i < entityProperty.size();i++){
            result += entityProperty.get(i);
            result+= "|";
        }
        return result;
    }
}
