// Stand-in for circleDialog's ButtonParams: button text size (sp) and colour.
package com.mylhyl.circledialog.params;

public class ButtonParams {
    public int textSize = 16;
    public int textColor = 0xFF007AFF;
}
