/*
 * Flattens plain objects into HTTP request parameters by reflection. getListParams turns a list
 * into one query-string fragment; addObject writes each non-null field of an object into a map
 * under "name.key"; addArgs walks a parameter object and sends each field one of three ways:
 * scalars and strings go into the map under their bare key, List fields become fragments in a
 * separate list through getListParams, and other objects go to addObject. Keys come from an FName
 * value, else the field name, and object prefixes from an OName value, else the simple class name.
 */
package com.lannetix.ehu.library.utils;

import com.lannetix.ehu.library.utils.annotation.FName;
import com.lannetix.ehu.library.utils.annotation.OName;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HttpAinUtil {
    /**
     * @param list   对象集合
     * @param prefix 对象集合前缀
     * @param <T>
     * @return
     */
    public static final <T> String getListParams(List<T> list, String prefix) {
        // Null or empty input yields null, not an empty string.
        if (list == null || list.isEmpty()) {
            return null;
        }
        try {
            StringBuffer sb = new StringBuffer();
            // The class and field list come from the first element only, so every element is read
            // as that type; any exception in the walk makes the whole method return null.
            Class<?> clz = list.get(0).getClass();
            boolean isWrapClass = ClassUtil.isWrapClass(clz);
            Field[] fileds = ClassUtil.getFiled(clz);
            for (int i = 0; i < list.size(); i++) {
                T t = list.get(i);
                // Strings and simple elements repeat the bare prefix, e.g. ["a","b"] with prefix
                // "ids" gives "ids=a&ids=b&", and the trailing '&' is kept.
                if (t instanceof String || isWrapClass || fileds.length == 0) {
                    sb.append(prefix).append('=').append(t).append('&');
                } else {
                    for (int f = 0; f < fileds.length; f++) {
                        Field field = fileds[f];
                        field.setAccessible(true);
                        if (field.get(t) == null) {
                            continue;
                        }
                        // Object elements are indexed per field, e.g. element 0 with name "x"
                        // gives "p[0].name=x&"; null fields are skipped.
                        sb.append(prefix).append('[').append(i).append(']').append('.')
                                .append(field.getName()).append('=')
                                .append(field.get(t)).append('&');
                    }
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param t   对象
     * @param map 保存数据结构的集合
     * @param <T>
     */
    public static final <T> void addObject(T t, Map<String, String> map) {
        // t must be non-null, since its class supplies the prefix.
        OName oName = t.getClass().getAnnotation(OName.class);
        String name = oName == null ? t.getClass().getSimpleName() : oName.value();
        addObject(t, name, map);
    }

    public static final <T> void addObject(T t, String name, Map<String, String> map) {
        // Only fields declared on t's own class are read, not inherited ones.
        Field[] fields = t.getClass().getDeclaredFields();
        StringBuilder brr = new StringBuilder();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                FName fname = field.getAnnotation(FName.class);
                String k = fname == null ? field.getName() : fname.value();
                Class<?> cls = field.getType();
                Object object = field.get(t);
                if (object == null) {
                    continue;
                }
                String value;
                // Only primitive int, long, double, char and String are accepted; any other type
                // throws, and the catch below prints it and skips that field.
                if (cls.equals(Integer.TYPE) || cls.equals(long.class) ||
                        cls.equals(Double.TYPE) || cls.equals(char.class)) {
                    value = String.valueOf(object);
                } else if (cls.equals(String.class)) {
                    value = (String) field.get(t);
                } else {
                    throw new IllegalArgumentException(name + "::" + k + "属性类型出错");
                }
                // The builder is reused, so it is cleared before each key; e.g. class Address with
                // field city gives "Address.city", and a repeated key overwrites.
                brr.delete(0, brr.length());
                brr.append(name).append('.').append(k);
                map.put(brr.toString(), value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将对象里面的所有属性值整理放在集合里
     *
     * @param datas 保存参数的集合
     * @param brrs  保存List参数的集合
     * @param param 需要处理的对象
     */
    public static final void addArgs(Map<String, String> datas,
                                     ArrayList<String> brrs,
                                     Object param) {
        Field[] fields = param.getClass().getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                FName fname = field.getAnnotation(FName.class);
                String k = fname == null ? field.getName() : fname.value();

                Class<?> cls = field.getType();
                Object object = field.get(param);
                if (object == null) {
                    continue;
                }
                String value;
                // All primitives plus their wrappers and Float, Short, Byte become text through
                // String.valueOf.
                if (cls.isPrimitive() || cls.equals(Float.class) || cls.equals(Short.class) || cls.equals(Byte.class) || cls.equals(Character.class)
                        || cls.equals(Integer.class) || cls.equals(Long.class) || cls.equals(Double.class) || cls.equals(Boolean.class)) {
                    value = String.valueOf(object);
                } else if (cls.equals(String.class)) {
                    value = (String) field.get(param);
                } else if (cls.equals(List.class)) {
                    brrs.add(getListParams((List<?>) object, k));
                    continue;
                } else {
                    // This IllegalArgumentException is caught by the outer catch and printed, so
                    // the field is skipped rather than stopping the loop.
                    try {
                        addObject(object, datas);
                    } catch (Exception e) {
                        throw new IllegalArgumentException(param.getClass().getName() + "::" + k + "属性类型出错");
                    }
                    continue;
                }
                // Keys are stored without a prefix, so two fields with the same key overwrite each
                // other.
                datas.put(k, value);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
