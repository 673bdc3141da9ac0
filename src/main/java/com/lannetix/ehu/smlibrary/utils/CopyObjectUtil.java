/*
 * Creates a fresh instance of a class and copies into it, matched by field name, each non-null
 * field value of a source object, using the ClassUtil helpers to list and look up fields.
 */
package com.lannetix.ehu.smlibrary.utils;

import java.lang.reflect.Field;

public class CopyObjectUtil {
	public static final <T> T copy(Class<T> cls,Object vo){
		try{
			// Needs an accessible no-arg constructor; if instantiation fails, the exception is
			// printed and null is returned.
			T t=cls.newInstance();
			// A null source yields a default, empty instance.
			if(vo==null)return t;
			Field[] fields=ClassUtil.getFiled(vo.getClass());
			for(Field f:fields){
				if(f==null)continue;
				f.setAccessible(true);
				String fname=f.getName();
				Object value=f.get(vo);
				if(value!=null){
					Field target=ClassUtil.getField(t, fname);
					// Source fields with no namesake on the target are skipped. A name match with
					// an incompatible type throws IllegalArgumentException, which is not caught
					// here.
					if(target!=null){
						target.setAccessible(true);
						target.set(t, value);
					}
				}
			}
			return t;
		}catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
}
