/*
 * Creates a new instance of the target class and copies into it every non-null field value from
 * the source object, matching fields by name. ClassUtil supplies the source's fields and finds a
 * same-named field on the result. Source fields with no match are skipped.
 */
package com.lannetix.ehu.library.utils;

import java.lang.reflect.Field;

public class CopyObjectUtil {

    public static final <T> T copy(Class<T> entityClass, Object entity) {
        try {
            // This needs an accessible no-argument constructor. If that fails, a checked exception
            // is caught below and the method returns null.
            final T resultEntity = entityClass.newInstance();
            // A null source yields a freshly constructed, unfilled instance.
            if (entity != null) {
                final Field[] fields = ClassUtil.getFiled(entity.getClass());
                for (Field field : fields) {
                    if (field != null) {
                        field.setAccessible(true);
                        final String fieldName = field.getName();
                        final Object fieldValue = field.get(entity);
                        // Null values leave the target's constructor default untouched. Primitive
                        // fields are boxed, so they are always copied.
                        if (fieldValue != null) {
                            Field fieldTmp = ClassUtil.getField(resultEntity, fieldName);
                            if (fieldTmp != null) {
                                fieldTmp.setAccessible(true);
                                // A field type that doesn't match throws an unchecked
                                // IllegalArgumentException, which is not caught here.
                                fieldTmp.set(resultEntity, fieldValue);
                            }
                        }
                    }
                }
            }
            return resultEntity;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
