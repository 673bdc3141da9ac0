package com.lannetix.ehu.servicestation.utils;

import android.widget.ScrollView;

import java.lang.reflect.Field;

/**
 * Reads and writes hidden fields, e.g. ScrollView's mLastMotionY.
 */
public class ClassUtil {

    public static Object getPrivateParameter(Object object, String name) {
        try {
            return field(object, name).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setPrivateParameter(Object object, String name, Object value) {
        try {
            field(object, name).set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adds offset to an int field of the scroll view.
     */
    public static void changeScrollViewParameter(ScrollView scrollView, String name, int offset) {
        setPrivateParameter(scrollView, name, (Integer) getPrivateParameter(scrollView, name) + offset);
    }

    /**
     * The field on the object's class or a superclass, made accessible.
     */
    private static Field field(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("no field " + name + " in " + object.getClass());
    }
}
