/*
 * Provides a shared factory that builds a PickerDialog for a date-and-time choice. Year, month and
 * day fill the first row, hour and minute the second. Each column is preselected to the current
 * moment, with minutes at 0. Day recalculation is enabled, so later year or month changes rebuild
 * the day column.
 */
package com.lannetix.ehu.servicestation.main.activity.shopset.component;

import com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PickerViewUtil {

    /**
     * Created eagerly at class load; the instance holds no state, so sharing it is harmless.
     */
    private static PickerViewUtil instance = new PickerViewUtil();

    public static PickerViewUtil getInstance() {
        return instance;
    }

    public PickerDialog initYYYYMMDDPicker(ViewYyyyMmDdBinding binding) {
        List<String> dataYear = new ArrayList<>();
        List<String> dataDay = new ArrayList<>();
        List<String> dataMouth = new ArrayList<>();

        List<String> dataHour = new ArrayList<>();
        List<String> dataMinu = new ArrayList<>();


        Calendar cal = Calendar.getInstance();
        int yy = cal.get(Calendar.YEAR);

        // The initial day list follows the current month's length, matching the month preselected
        // below; in April, for example, it holds "1" to "30".
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Offers the current year and the next two, three entries in total.
        for (int i=yy; i<=yy+2; i++)
            dataYear.add(String.valueOf(i));

        for (int i=1; i<=maxDay; i++) {
            dataDay.add(String.valueOf(i));
        }

        for (int i=1; i<=12; i++) {
            dataMouth.add(String.valueOf(i));
        }

        for (int i=0; i<=23; i++) {
            dataHour.add(String.valueOf(i));
        }

        // Minutes can only be chosen in half-hour steps.
        dataMinu.add("0");
        dataMinu.add("30");

        String title = "设置特价开始时间";

        PickerDialog pd = new PickerDialog.Builder(binding)
                .setTitle(title)
                .setCommit("核对无误,确认选好")
                .setLeft(dataYear).setCenter(dataMouth).setRight(dataDay)
                .setLeft2(dataHour).setRight2(dataMinu)
                .setLeftLabel("年")
                .setCenterLabel("月")
                .setRightLabel("日")
                .setLeftLabel2("时")
                .setRightLabel2("分")
                .build();
        // Turns on day recalculation for later year or month selections.
        pd.setYearMmDd(true);


        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 below to match the "1" to "12" entries.
        int mouth = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        // These setters do not call dayChange themselves, and the day list built above already
        // fits the current month.
        pd.setLeftIndex(String.valueOf(year));
        pd.setCenterIndex(String.valueOf(mouth+1));
        pd.setRightIndex(String.valueOf(day));
        pd.setLeftIndex2(String.valueOf(hour));
        pd.setRightIndex2("0");

        return pd;
    }

}
