// Stand-in for circleDialog's OnCreateBodyViewListener: called once the body view is in the dialog.
package com.mylhyl.circledialog.view.listener;

import com.mylhyl.circledialog.CircleViewHolder;

public interface OnCreateBodyViewListener {
    void onCreateBodyView(CircleViewHolder viewHolder);
}
