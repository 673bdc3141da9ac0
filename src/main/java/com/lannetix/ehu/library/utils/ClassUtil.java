package com.lannetix.ehu.library.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Reflection helpers. Fields are looked up in the class and then up its superclass chain.
 */
public class ClassUtil {

    /**
     * All instance fields of the class and its superclasses, subclass fields first. Static fields
     * are left out.
     */
    public static Field[] getFiled(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
        }
        return fields.toArray(new Field[0]);
    }

    /**
     * The field with that name on the object's class or a superclass, or null if there is none.
     */
    public static Field getField(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    /**
     * True for the primitive wrapper classes (Integer, Long, Double, Boolean, ...).
     */
    public static boolean isWrapClass(Class<?> cls) {
        try {
            return ((Class<?>) cls.getField("TYPE").get(null)).isPrimitive();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sets a field whatever its access, final instance fields included. Returns false when the
     * field does not exist or cannot be set.
     */
    public static boolean setPrivateParameter(Object object, String name, Object value) {
        Field field = getField(object, name);
        if (field == null) {
            return false;
        }
        try {
            field.setAccessible(true);
            field.set(object, value);
            return true;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }
    }
}
