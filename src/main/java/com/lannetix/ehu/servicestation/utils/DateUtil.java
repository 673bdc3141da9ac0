package com.lannetix.ehu.servicestation.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 	
 * @ClassName:  DateUtil   
 * @Description:日期处理工具类   
 */
public class DateUtil
{

    /** 
     * 日期按格式转换为长整数
     * @param sDate 字符串日期
     * @param dateFormat 日期格式
     * @return
     */ 
    public static long string2long(String sDate ,DateFormat  dateFormat)
    {
        // A string that cannot be parsed throws an IllegalArgumentException.
        Calendar date = string2Calendar(sDate,dateFormat);
        return date.getTimeInMillis();
        
    }
    
    /** 
     * 日期按格式转换为日历
     * @param sDate 字符串日期
     * @param dateFormat 日期格式
     * @return
     */ 
    public static Calendar string2Calendar(String sDate, DateFormat dateFormat)
    {
        // Starts at the current time; the parsed date replaces it.
        Calendar date = Calendar.getInstance();
        try
        {
            date.setTime(dateFormat.parse(sDate));  // 指定日期格式 
                  
        }
        catch (Exception e)
        {            
            // Parse failures are rethrown as an IllegalArgumentException.
            throw new IllegalArgumentException("Unparseable date: " + sDate, e);
        }  
        return date;
    }
    /**
     * 日历按格式转换为字符串
     * @param calendar 日历
     * @param dateFormat 日期格式
     * @return
     */ 

    public static String calendarToString(Calendar calendar,DateFormat dateFormat)
    {
        // An empty string is returned whenever formatting throws, for example on a null calendar.
        String ret = "";
        try{
            ret = dateFormat.format(calendar.getTime());
        }catch(Exception e){            
        }  
        return ret;
    }
    
    /**
     * 日期转换
     * @param dateSrc 日期字符串
     * @param formatSrc 源格式
     * @param formatDest 目标格式
     * @return 目标格式日期字符串
     */ 
    public static String stringToString(String dateSrc,DateFormat formatSrc,DateFormat formatDest)
    {
        // An unparseable source string throws an IllegalArgumentException.
        Calendar date = string2Calendar(dateSrc,formatSrc);
        return calendarToString(date, formatDest);
    }

    public static enum DataUtilFormatEnum
    {
        /** 简单日期格式(yyyy-MM-dd)*/
        ShortDateFormat("yyyy-MM-dd"),
        
        /** 简单短日期<今年>格式(MM-dd HH:mm)*/
        ShortDateSameYearFormat("MM-dd HH:mm"),
        
        /** 标准日期格式(yyyy-MM-dd HH:mm:ss) <2010-01-01 01:12:28> */
        STDDateFormat("yyyy-MM-dd HH:mm:ss"),
        
        /** 标准日期格式(yyyy-MM-dd) <2010-01-01> */
        STDDayFormat("yyyy-MM-dd"),
       
        /** 标准日期格式(yyyy年MM月dd日) <2010年01月01日> */
        STDDayChineseFormat("yyyy年MM月dd日"),
        
        /** 标准日期格式(yyyy年MM月) <2010年01月> */
        STDMonthChineseFormat("yyyy年MM月"),
        
        /** 日期格式(MM月dd日) <01月01日> */
        DailyFormatter("MM月dd日"),
        
        /** 日期格式(MM-dd) <07-02> */
        Day("MM-dd"),
        
        /** GMT日期格式 <Wed Apr 20 22:10:14 +0000 2005>*/
        GTMDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.US),
        
        /** 小时点格式(小写h:分钟 <10:10>) */
        DateTimeFormat("h:mm"),
        
        /** 初步24小时制格式 **/
        Time24Format("HH:mm"),

        /** 时间格式(yyyy-MM-dd HH:mm) <2010-01-04 15:00> */
        DHMDateTimeFormat("yyyy-MM-dd HH:mm"),
        
        /** 时间格式(yyyy.MM.dd HH:mm) <2010.01.04 15:00> */
        DHMDateTimeFormat2("yyyy.MM.dd HH:mm"),

        DHMDateTimeFormatDot("yyyy.MM.dd"),

        /** 星期格式(E)<Wed> */
        DateWeek("E"),

        TimeWithDateWeek("yyyy年MM月dd日 E"),
        
        /** 钟点签到的星期显示**/
        ClockDateWithDayFormat("EEEE"),
        
        /** 钟点签到的天数显示**/
        ClockDateWithYearFormat(""){
            
            // Ignores both value and locale. Returns the platform's medium-length date format for
            // the default locale.
            @Override
            public DateFormat getDateFormat()
            {
                return SimpleDateFormat
                        .getDateInstance(java.text.DateFormat.MEDIUM);
            }
        },

        /** 签到时间显示格式 **/
        CHECKIN_DATE("yyyy年MM月dd日 HH:mm:ss"),
        /**
         * MMM gives a month name in this constant's locale, which is the device default here.
         */
        ClockDateFormat("MMM dd"),

        /** 等级时间格式*/
        GradeTimeFormat("yyyy.MM"),

        /** 生日时间格式*/
        BrithDayFormat("yyyy.MM.dd")

        ;
        private String value = "";
       
        /**
         * The default locale is read once, when the enum is first initialised. Later locale
         * changes on the device do not reach constants built with this default.
         */
        private Locale locale = Locale.getDefault(); 

        private DataUtilFormatEnum(String value)
        {
            this.value = value;
        }

        
        private DataUtilFormatEnum(String value,Locale locale)
        {
            this.value = value;
            this.locale=locale;
        }
        
        
        /** 
         * 获取基于value的日期格式
         */ 
        public DateFormat getDateFormat()
        {
            
            // Builds a new formatter on every call, so callers may change or keep it without
            // affecting each other.
            return new SimpleDateFormat(value, locale);
        }
    }
}
