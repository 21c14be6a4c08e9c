// Stand-in for circleDialog's OnBindBodyViewCallback: positive click with the body; true closes the dialog.
package com.mylhyl.circledialog.view.listener;

import com.mylhyl.circledialog.CircleViewHolder;

public interface OnBindBodyViewCallback {
    boolean onBindBodyView(CircleViewHolder viewHolder);
}
