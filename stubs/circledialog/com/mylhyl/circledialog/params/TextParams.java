// Stand-in for circleDialog's TextParams: message text size (sp), colour and minimum height (px).
package com.mylhyl.circledialog.params;

public class TextParams {
    public int textSize = 14;
    public int textColor = 0xFF333333;
    public int height;
}
