// Stand-in for circleDialog's ConfigTitle: lets the caller style the dialog's TitleParams.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

public interface ConfigTitle {
    void onConfig(TitleParams params);
}
