// Stand-in for circleDialog's TitleParams: title text size (sp) and colour.
package com.mylhyl.circledialog.params;

public class TitleParams {
    public int textSize = 18;
    public int textColor = 0xFF000000;
}
