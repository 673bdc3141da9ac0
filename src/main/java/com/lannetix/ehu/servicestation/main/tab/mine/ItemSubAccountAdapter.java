/*
 * Lists sub-accounts by phone number and lets the user delete one or reset its password through
 * two shared dialogs built in createDialog. A row's delete or reset button records the chosen
 * account's guid (and phone, for reset) in adapter fields, then shows the matching dialog. The
 * dialog's confirm button reads those fields and calls requestUpdate. On success, requestUpdate
 * closes that dialog, shows a toast and asks the owning SubAccountActivity to run a QUERY request.
 */
package com.lannetix.ehu.servicestation.main.tab.mine;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.customview.CustomProgressDialog;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.login.SubAccountInfo;
import com.lannetix.ehu.servicestation.request.login.SubAccountRequest;
import com.lannetix.ehu.servicestation.request.login.SubAccountResult;
import com.lannetix.ehu.servicestation.utils.Encryption;

import java.util.ArrayList;
import java.util.List;

public class ItemSubAccountAdapter extends BaseAdapter {

    /**
     * Starts as an empty list, but setDatas may replace it with null, which getCount treats as
     * zero rows.
     */
    private List<SubAccountInfo> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    private CustomProgressDialog progressDialog;
    /**
     * Built once and shared by every row; which account they act on comes from getChildAccountGuid
     * and checkedPhone, not from the dialog itself.
     */
    private Dialog confirmDialog, resetPassword;
    /**
     * Guid of the row whose delete or reset button was tapped last. Because the dialogs are
     * shared, the latest tap decides which account the dialog buttons change.
     */
    private int getChildAccountGuid;
    private EditText password;
    private String checkedPhone;
    private SubAccountActivity subaccount;

    /**
     * Sets the rows directly; unlike the other constructor it builds no dialogs and stores no
     * activity.
     */
    public ItemSubAccountAdapter(Context context, List<SubAccountInfo> datas) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    /**
     * Rows stay the empty default list until setDatas is called; the dialogs are ready as soon as
     * the adapter exists.
     */
    public ItemSubAccountAdapter(Context context, SubAccountActivity subaccount){
        this.context=context;
        this.subaccount=subaccount;
        layoutInflater = LayoutInflater.from(context);
        createDialog();
    }

    /**
     * One click listener serves all four dialog buttons and tells them apart by view id.
     */
    public void createDialog() {
        progressDialog = new CustomProgressDialog(this.context);
        confirmDialog=new Dialog(context,R.style.CommonDialog);
        confirmDialog.setContentView(R.layout.dialog_confirm_delete);
        final WindowManager.LayoutParams attr = confirmDialog.getWindow().getAttributes();
        attr.gravity = Gravity.CENTER;

        resetPassword=new Dialog(context,R.style.CommonDialog);
        resetPassword.setContentView(R.layout.dialog_reset_password);
        final WindowManager.LayoutParams attrs = resetPassword.getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        password=(EditText)resetPassword.findViewById(R.id.password_text);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.confirm_delete:
                        // Delete sends role 1 with no phone or password; the guid is the one
                        // stored by the row's delete button.
                        requestUpdate(1,"DELETE",getChildAccountGuid,null,null);
                        break;
                    case R.id.cancel:
                        confirmDialog.dismiss();
                        break;
                    case R.id.reset_cancel:
                        resetPassword.dismiss();
                        break;
                    case R.id.reset_finish:
                        // Entries shorter than six characters only show an error and send nothing,
                        // e.g. "12345" (length 5) is rejected and "123456" is sent.
                        if(password.getText().toString().length()<6){
                            ViewsUtils.editSetError(password,R.string.input_password_hint);
                        }else{
                            // Sends the MD5 of the entered text, not the text itself, with the
                            // selected row's phone. The field is cleared right after sending,
                            // before any response, so the next reset starts empty.
                            requestUpdate(1,"UPDATE",getChildAccountGuid,checkedPhone, Encryption.getMd5Value(password.getText().toString()));
                            password.setText("");
                        }
                        break;
                }
            }
        };
        confirmDialog.findViewById(R.id.confirm_delete).setOnClickListener(onClickListener);
        confirmDialog.findViewById(R.id.cancel).setOnClickListener(onClickListener);
        resetPassword.findViewById(R.id.reset_cancel).setOnClickListener(onClickListener);
        resetPassword.findViewById(R.id.reset_finish).setOnClickListener(onClickListener);
    }

    /**
     * Notifies so the ListView redraws with the new list; passing null shows no rows.
     */
    public void setDatas(List<SubAccountInfo>datas){
        this.datas=datas;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public SubAccountInfo getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids change when rows move.
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        // Reuses recycled row views, keeping the ViewHolder in the view's tag so lookups happen
        // only on inflation.
        ViewHolder viewHolder = null;
        if (contentView == null) {
            contentView = layoutInflater.inflate(R.layout.item_sub_account, viewGroup, false);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }
        // Stored so onItemClickListener can map a tapped view back to its row.
        viewHolder.position = position;
        initHolderViews(getItem(position), viewHolder, position);
        contentView.setOnClickListener(onItemClickListener);
        return contentView;
    }

    private View.OnClickListener onItemClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            ViewHolder holder =(ViewHolder) v.getTag();
            // Ignores taps whose stored position is past the current list, e.g. a holder at
            // position 4 after the list shrank to 3 items.
            if (holder != null && holder.position < datas.size()) {
                onItemClick(v, datas.get(holder.position), holder, holder.position);
            }
        }
    };

    private void onItemClick(View v, SubAccountInfo data, ViewHolder holder, int position ) {

    }

    /**
     * Listeners are set again on every bind because a recycled view would otherwise keep the
     * previous row's captured data.
     */
    private void initHolderViews(final SubAccountInfo data, ViewHolder holder, int position) {
        holder.phone.setText(data.getPhone());
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before showing the dialog so the confirm button deletes this row's
                // account.
                getChildAccountGuid=data.getChildAccountGuid();
                confirmDialog.show();
            }
        });
        holder.resetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getChildAccountGuid=data.getChildAccountGuid();
                checkedPhone=data.getPhone();
                resetPassword.show();

            }
        });
    }

    protected class ViewHolder {
        private int position;

        private TextView phone, resetPassword, delete;

        public ViewHolder(View contentView) {
            phone = (TextView) contentView.findViewById(R.id.phone);
            resetPassword = (TextView) contentView.findViewById(R.id.reset_password);
            delete = (TextView) contentView.findViewById(R.id.delete);
        }
    }

    /**
     * The operation string decides which dialog is dismissed and which toast text is shown; any
     * value other than "DELETE" is treated as a password reset.
     */
    private void requestUpdate(int roleId,final String operation, int childGuid, String phone, String password){
        progressDialog.show();
        AsyncHttp.getInstance().addRequest(new SubAccountRequest(roleId, operation, childGuid, phone, password, new Response.Listener<SubAccountResult>() {
            @Override
            public void onResponse(SubAccountResult response) {
                progressDialog.dismiss();
                if(operation.equals("DELETE")){
                    confirmDialog.dismiss();
                }else{
                    resetPassword.dismiss();
                }
                Toast.makeText(context,operation.equals("DELETE")==true?"删除成功":"重置密码成功",Toast.LENGTH_SHORT).show();
                // Re-queries through the owning activity so the list shows the change.
                subaccount.requestQuery(-1, "QUERY", -1, null, null);
            }
        }, new CodeErrorListener(context) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The base listener reports the error first; only the progress dialog is closed,
                // so the open dialog stays up for another try.
                super.onErrorResponse(error);
                progressDialog.dismiss();
            }
        }));
    }
}
