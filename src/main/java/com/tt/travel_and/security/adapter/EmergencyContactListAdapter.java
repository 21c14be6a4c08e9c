/*
 * Binds emergency contacts to list rows that show the name and mobile, and reports a tap on a
 * row's edit icon to an optional listener as that row's position. The listener is read when the
 * tap happens, so it may be set before or after rows are bound.
 */
package com.tt.travel_and.security.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.security.bean.EmergencyContactBean;

import java.util.List;

public class EmergencyContactListAdapter extends CommonAdapter<EmergencyContactBean> {

    public EmergencyContactListener listener;

    public EmergencyContactListAdapter(Context context, int layoutId, List<EmergencyContactBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, EmergencyContactBean item, int position) {
        TextView textView = holder.getView(R.id.tv_contacts_item);
        String name = item.getName();
        // A non-empty name gets two trailing spaces to separate it from the mobile, for example
        // name Ann and mobile 123 show "Ann  123".
        if (ObjectUtils.isNotEmpty(name)) {
            textView.setText(name + "  ");
        } else {
            // Clearing is required because the mobile is appended below; otherwise a recycled row
            // would keep its old text.
            textView.setText("");
        }
        textView.append(item.getMobile());
        holder.setOnClickListener(R.id.iv_contacts_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound; taps with no listener
                // set do nothing.
                if(listener!=null)listener.edit(position);
            }
        });
    }

    public  void setEmergencyContactListener(EmergencyContactListener emergencyContactListener){
        listener = emergencyContactListener;
    }

    public  interface   EmergencyContactListener{
        public  void edit(int position);
    }

}
