/*
 * Describes one scanned parcel as a row of the xUtils table input_express. The key column is
 * filled in by the caller, not generated. Equality is based on the tracking number alone, so the
 * same object also matches a bare tracking-number String.
 */
package com.lannetix.ehu.servicestation.main.activity.express;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "input_express")
public class InputExpress {
    /**
     * The caller sets this key, since autoGen is false. The scan screen uses the cached list size
     * plus one, so the fourth cached parcel gets 4.
     */
    @Column(name = "_id", isId = true, autoGen = false)
    public int position;

    @Column(name = "express_company")
    public String expressCompany;

    @Column(name = "express_num")
    public String expressNum;

    @Column(name = "receiver_phone")
    public String receiverPhone;

    @Column(name = "receiver_name")
    public String receiverName;

    @Override
    public boolean equals(Object o) {
        if (o != null) {
            // Comparing with a String lets scan code check a raw scanned number against cached
            // entries directly.
            if (o instanceof String) {
                return o.equals(expressNum);
            } else if (o instanceof InputExpress) {
                if (expressNum != null)
                    return expressNum.equals(((InputExpress) o).expressNum);
                else
                    return ((InputExpress) o).expressNum == null;
            }
        }

        // Any other type falls back to identity comparison.
        return super.equals(o);
    }
}
