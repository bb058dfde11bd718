/*
 * Keeps typed references to the month list layout: a radio group, its twelve month buttons and the
 * coordinator root. The layout is inflated through the default binding component. A subclass
 * supplies every view through the single constructor; nothing is bound or observed here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.R;

/**
 * Base binding for activity_month_list: the radio group and its twelve months. MonthFilterBinding
 * fills it.
 */
public abstract class MonthListBinding extends ViewDataBinding {
    /**
     * Set from the rootLayout argument, not from the View root argument that goes to the
     * superclass, so this field and getRoot() come from different parameters.
     */
    public final CoordinatorLayout root;
    public final RadioButton radioApr;
    public final RadioButton radioAug;
    public final RadioButton radioDec;
    public final RadioButton radioFeb;
    public final RadioGroup radioGroup;
    public final RadioButton radioJan;
    public final RadioButton radioJul;
    public final RadioButton radioJun;
    public final RadioButton radioMar;
    public final RadioButton radioMay;
    public final RadioButton radioNov;
    public final RadioButton radioOct;
    public final RadioButton radioSep;

    /**
     * Buttons arrive in alphabetical order of month name, not calendar order, with radioGroup
     * between radioFeb and radioJan. A subclass that passed them in calendar order would put each
     * view in the wrong field.
     */
    protected MonthListBinding(Object bindingComponent, View root, int localFieldCount,
            CoordinatorLayout rootLayout, RadioButton radioApr, RadioButton radioAug,
            RadioButton radioDec, RadioButton radioFeb, RadioGroup radioGroup, RadioButton radioJan,
            RadioButton radioJul, RadioButton radioJun, RadioButton radioMar, RadioButton radioMay,
            RadioButton radioNov, RadioButton radioOct, RadioButton radioSep) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.radioApr = radioApr;
        this.radioAug = radioAug;
        this.radioDec = radioDec;
        this.radioFeb = radioFeb;
        this.radioGroup = radioGroup;
        this.radioJan = radioJan;
        this.radioJul = radioJul;
        this.radioJun = radioJun;
        this.radioMar = radioMar;
        this.radioMay = radioMay;
        this.radioNov = radioNov;
        this.radioOct = radioOct;
        this.radioSep = radioSep;
    }

    /**
     * Inflated with no parent and not attached; the caller attaches getRoot() itself.
     */
    public static MonthListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_month_list, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
