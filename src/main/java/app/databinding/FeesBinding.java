/*
 * Holds public references to the views of the fees screen and creates instances by inflating
 * activity_fees through the data-binding library. The constructor only stores the views it is
 * given, so the subclass that maps the tree decides which view lands in which field;
 * FeesBindingImpl passes them by position. The class declares no layout variables or binding
 * expressions of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevo.android.R;

/**
 * Abstract: callers obtain an instance from inflate, which returns whichever concrete binding the
 * library creates for activity_fees.
 */
public abstract class FeesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final CardView cardCustom;

  @NonNull
  public final CardView cardMonthSelection;

  /**
   * Filled from the slot FeesBindingImpl maps for id_card_parent, so the field name and the view
   * id differ.
   */
  @NonNull
  public final LinearLayout parentCard;

  /**
   * Filled from the slot mapped for id_card_parent_custom.
   */
  @NonNull
  public final LinearLayout parentCustom;

  /**
   * Holds the LinearLayout mapped from id_card_parent_pre, even though the name starts with card.
   */
  @NonNull
  public final LinearLayout cardParentPre;

  @NonNull
  public final CardView cardType;

  /**
   * The root of the layout (slot 0 in FeesBindingImpl) rather than a child found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final LinearLayout parentDeduction;

  @NonNull
  public final LinearLayout parentFine;

  @NonNull
  public final LinearLayout parentMonthlyFees;

  @NonNull
  public final LinearLayout parentPreBal;

  @NonNull
  public final LinearLayout parentPreFees;

  @NonNull
  public final LinearLayout parentPrePaid;

  @NonNull
  public final LinearLayout parentPreTotalFee;

  @NonNull
  public final LinearLayout parentTotalFee;

  @NonNull
  public final LinearLayout parentTotalPaid;

  @NonNull
  public final LinearLayout parentTransportFees;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the slot mapped for id_text.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textCustomTitle;

  @NonNull
  public final TextView textDeduction;

  @NonNull
  public final TextView textFine;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textMonthlyFees;

  @NonNull
  public final TextView textNotes;

  @NonNull
  public final TextView textPayableAmount;

  @NonNull
  public final TextView textPayableAmountPre;

  @NonNull
  public final TextView textPreBal;

  @NonNull
  public final TextView textPreFees;

  @NonNull
  public final TextView textPrePaid;

  @NonNull
  public final TextView textPreTotalFee;

  @NonNull
  public final TextView textSession;

  @NonNull
  public final TextView textTotalFee;

  @NonNull
  public final TextView textTotalFeePaid;

  @NonNull
  public final TextView textTransportFees;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textUserClass;

  @NonNull
  public final TextView textUserName;

  /**
   * Each argument is assigned to the field of the same name. Many parameters share a type, so a
   * caller that passes two views in the wrong order still compiles but binds the wrong view to
   * each field.
   */
  protected FeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardHeader, CardView cardCustom, CardView cardMonthSelection,
      LinearLayout parentCard, LinearLayout parentCustom, LinearLayout cardParentPre,
      CardView cardType, CoordinatorLayout coordinator, AppCompatImageView profileImage,
      LinearLayout parentDeduction, LinearLayout parentFine, LinearLayout parentMonthlyFees,
      LinearLayout parentPreBal, LinearLayout parentPreFees, LinearLayout parentPrePaid,
      LinearLayout parentPreTotalFee, LinearLayout parentTotalFee, LinearLayout parentTotalPaid,
      LinearLayout parentTransportFees, RecyclerView recyclerView, TextView text,
      TextView textCustomTitle, TextView textDeduction, TextView textFine, TextView textMonth,
      TextView textMonthlyFees, TextView textNotes, TextView textPayableAmount,
      TextView textPayableAmountPre, TextView textPreBal, TextView textPreFees,
      TextView textPrePaid, TextView textPreTotalFee, TextView textSession, TextView textTotalFee,
      TextView textTotalFeePaid, TextView textTransportFees, TextView textType,
      TextView textUserClass, TextView textUserName) {
    // The local field count sets how many observable fields the base class tracks; FeesBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeader = cardHeader;
    this.cardCustom = cardCustom;
    this.cardMonthSelection = cardMonthSelection;
    this.parentCard = parentCard;
    this.parentCustom = parentCustom;
    this.cardParentPre = cardParentPre;
    this.cardType = cardType;
    this.coordinator = coordinator;
    this.profileImage = profileImage;
    this.parentDeduction = parentDeduction;
    this.parentFine = parentFine;
    this.parentMonthlyFees = parentMonthlyFees;
    this.parentPreBal = parentPreBal;
    this.parentPreFees = parentPreFees;
    this.parentPrePaid = parentPrePaid;
    this.parentPreTotalFee = parentPreTotalFee;
    this.parentTotalFee = parentTotalFee;
    this.parentTotalPaid = parentTotalPaid;
    this.parentTransportFees = parentTransportFees;
    this.recyclerView = recyclerView;
    this.text = text;
    this.textCustomTitle = textCustomTitle;
    this.textDeduction = textDeduction;
    this.textFine = textFine;
    this.textMonth = textMonth;
    this.textMonthlyFees = textMonthlyFees;
    this.textNotes = textNotes;
    this.textPayableAmount = textPayableAmount;
    this.textPayableAmountPre = textPayableAmountPre;
    this.textPreBal = textPreBal;
    this.textPreFees = textPreFees;
    this.textPrePaid = textPrePaid;
    this.textPreTotalFee = textPreTotalFee;
    this.textSession = textSession;
    this.textTotalFee = textTotalFee;
    this.textTotalFeePaid = textTotalFeePaid;
    this.textTransportFees = textTransportFees;
    this.textType = textType;
    this.textUserClass = textUserClass;
    this.textUserName = textUserName;
  }

  @NonNull
  public static FeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component held by DataBindingUtil to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<FeesBinding>inflateInternal(inflater, R.layout.activity_fees, null, false, bindingComponent);
  }
}
