/*
 * Flattens objects into HTTP request parameters by reflection. addArgs walks an entity's declared
 * fields. Primitives, wrappers and Strings go into the args map under the field name or its FName
 * value. List fields are turned by getListParams into a query-string fragment and added to a
 * separate list. Other objects are expanded by addObject into "prefix.field" keys, with the prefix
 * taken from OName. An error on one field is printed, and the walk goes on with the next field.
 */
package com.lannetix.ehu.smlibrary.utils;

import com.lannetix.ehu.smlibrary.utils.annotation.FName;
import com.lannetix.ehu.smlibrary.utils.annotation.OName;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HttpAinUtil {
	/**
	 * Returns null for a null or empty list. Simple elements give "param=v&" per item, so
	 * ["a","b"] with param "ids" gives "ids=a&ids=b&". Other elements give "param[i].field=v&" for
	 * each non-null field, e.g. "items[0].id=5&items[0].name=x&". The trailing '&' is kept, and
	 * any exception turns the whole result into null.
	 */
	public static final <T> String getListParams(List<T> list,String param){
		String params=null;
		if(list!=null&&(!list.isEmpty())){
			try {
				StringBuffer strb=new StringBuffer();
				T tmp=list.get(0);
				// The class and its field list come from the first element only and are reused for
				// every item.
				Class<T> cls= (Class<T>) tmp.getClass();
				boolean isWrap=ClassUtil.isWrapClass(cls);
				Field[] fields=ClassUtil.getFiled(cls);//不安全操作，要求list所有元素必须属于同一个类
				Field field=null;
				for(int i=0;i<list.size();i++){
					tmp=list.get(i);
					// The check runs per element, but isWrap and fields describe the first
					// element's class.
					if(tmp instanceof String||isWrap||fields.length==0){//为String或为简单类型
						strb.append(param);
						/**
						 * 暂未添加是否已经encode功能，暂在调用该方法前对参数进行encode
						 */
						strb.append('=');
						strb.append(tmp);
						strb.append('&');
					}else{//为复杂类
						for(int j=0;j<fields.length;j++){
							field=fields[j];
							field.setAccessible(true);
							if(field.get(tmp)!=null){
								strb.append(param);
								strb.append('[');
								strb.append(i);
								strb.append(']');
								strb.append('.');
								strb.append(field.getName());
								strb.append('=');
								strb.append(field.get(tmp));
								strb.append('&');
							}
						}
					}
				}
				params=strb.toString();
			}catch (Exception e) {
			}
		}
		return params;
	}

	/**
	 * The key prefix is the OName value, or the simple class name when there is none.
	 */
	public static final <T> void addObject(T cls,Map<String,String> requestMap){
		OName oname=cls.getClass().getAnnotation(OName.class);
		addObject(cls, oname==null?cls.getClass().getSimpleName():oname.value(), requestMap);
	}

	/**
	 * Accepts only int, long, double, char and String fields. Any other non-null field type
	 * throws; the per-field catch prints the error and drops that field, and the rest are still
	 * added. Keys look like "Order.price" mapped to "12.5".
	 */
	public static final <T> void addObject(T cls,String name,Map<String,String> requestMap){
		Field[] fields=cls.getClass().getDeclaredFields();
		StringBuilder strb=new StringBuilder();
		for(Field field:fields){
			try{
				field.setAccessible(true);
				FName fname;
				String f_name;
				fname=field.getAnnotation(FName.class);
				if(fname==null){
					f_name=field.getName();
				}else{
					f_name=fname.value();
				}
				Class<?> cls_field=field.getType();
				Object val=field.get(cls);
				if(val!=null){
					Object f_value=null;
					if(cls_field.equals(int.class)||
							cls_field.equals(long.class)||
							cls_field.equals(double.class)||
							cls_field.equals(char.class)){
						f_value=String.valueOf(val);
					}else if(cls_field.equals(String.class)){
						f_value=field.get(cls);
					}else{
						throw new IllegalArgumentException(name+"::"+f_name+"属性类型出错");
					}
					// The builder is reused for every field, so it is emptied before each key is
					// built.
					strb.delete(0, strb.length());
					strb.append(name).append('.').append(f_name);
					requestMap.put(strb.toString(),(String) f_value);
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static final void addArgs(Map<String, String> mRequestArgs,ArrayList<String> mParamsList,Object entity){
		Field[] fields=entity.getClass().getDeclaredFields();
		for(Field field:fields){
			try{
				field.setAccessible(true);
				FName fname;
				String f_name;
				fname=field.getAnnotation(FName.class);
				if(fname==null){
					f_name=field.getName();
				}else{
					f_name=fname.value();
				}
				Class<?> cls_field=field.getType();
				Object val=field.get(entity);
				if(val!=null){
					String f_value=null;
					// Primitive and boxed values become their String.valueOf text.
					if(cls_field.isPrimitive()||
							cls_field.equals(Integer.class)||
							cls_field.equals(Long.class)||
							cls_field.equals(Double.class)||
							cls_field.equals(Float.class)||
							cls_field.equals(Short.class)||
							cls_field.equals(Byte.class)||
							cls_field.equals(Character.class)||
							cls_field.equals(Boolean.class)){
						f_value=String.valueOf(val);
					}else if(cls_field.equals(String.class)){
						f_value=(String) val;
					}else{
						// Only fields declared exactly as List match here; an ArrayList-typed
						// field falls through to addObject. The fragment goes to mParamsList, not
						// the map, and may be null.
						if(cls_field.equals(List.class)){
							mParamsList.add(getListParams((List<?>) val, f_name));
							continue;
						}
						// Nested objects are flattened into the same map under their own prefix.
						// addObject handles errors per field itself, and the wrapping exception
						// thrown here is caught and printed by the outer handler.
						try {
							addObject(val, mRequestArgs);
						} catch (Exception e) {
							throw new IllegalArgumentException(entity.getClass().getName()+"::"+f_name+"属性类型出错");
						}
						continue;
					}
					mRequestArgs.put(f_name, f_value);
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
