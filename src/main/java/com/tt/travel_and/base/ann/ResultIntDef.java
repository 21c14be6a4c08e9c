package com.tt.travel_and.base.ann;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Result codes of the screens' result protocol: 4609 String, 4610 Parcelable, 4611 Serializable,
 * 4612 Parcelable ArrayList, each carried in the "result_flag" extra.
 */
@IntDef({4609, 4610, 4611, 4612})
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
public @interface ResultIntDef {
}
