/*
 * Reaches non-public members by reflection. getMethod finds a method by name and parameter types,
 * first among the class's declared methods, then among its public ones, then up the superclass
 * chain. The invoke overloads make the found method accessible, call it, and wrap any failure in a
 * RuntimeException. getPrivateParameter reads a field found by ClassUtil.getField.
 */
package com.lannetix.ehu.library.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PrivateUtil {
    public static Method getMethod(Class cls, String name, Class[] parameterTypes) throws Exception {
        Method method = null;
        try {
            // Declared lookup finds any access level on this class only, the public lookup adds
            // inherited public methods, and recursion reaches non-public ones in superclasses.
            method = cls.getDeclaredMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            try {
                method = cls.getMethod(name, parameterTypes);
            } catch (NoSuchMethodException e1) {
                // A class with no superclass ends the search with null.
                if (cls.getSuperclass() == null) {
                    return null;
                } else {
                    method = getMethod(cls.getSuperclass(), name, parameterTypes);
                }
            }
        }
        return method;
    }

    public static Object invoke(Object obj, String methodName, Class[] parameterTypes, Object[] parameters) {
        try {
            Method method = getMethod(obj.getClass(), methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(obj, parameters);
        } catch (Exception e) {
            // Failures, including exceptions thrown by the target method, are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public static Object invoke(Object obj, String methodName, Class[] parameterTypes) {
        return invoke(obj, methodName, parameterTypes, new Object[0]);
    }

    public static Object invoke(Object obj, String methodName) {
        return invoke(obj, methodName, new Class[0], new Object[0]);
    }

    /**
     * 获取对象里面的隐藏属性值
     *
     * @param child
     * @param name
     * @param <T>
     * @return
     */
    public static final <T> T getPrivateParameter(Object child, String name) {
        Field field = ClassUtil.getField(child, name);
        field.setAccessible(true);
        try {
            // The cast is unchecked, so a wrong T surfaces as a ClassCastException where the
            // caller assigns it.
            return (T) field.get(child);
        } catch (IllegalAccessException e) {
            // On access failure this prints and returns null, the same result as a field that
            // holds null.
            e.printStackTrace();
        }
        return null;
    }
}
