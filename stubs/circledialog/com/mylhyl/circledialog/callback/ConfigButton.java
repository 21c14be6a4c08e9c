// Stand-in for circleDialog's ConfigButton: lets the caller style the dialog's ButtonParams.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {
    void onConfig(ButtonParams params);
}
