/*
 * Inflates or attaches to the activity_add_cunqian layout and exposes each required child view as
 * a final field. Both inflate overloads end in bind, which looks every id up under the root in a
 * fixed order and stops at the first one not found, throwing a NullPointerException that names
 * that id's resource. The private constructor runs only once every lookup has succeeded, so no
 * field is ever null. The root itself is kept twice, as rootView and as clContainer.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prilatra.yyyt.bookkeeper.R;

/**
 * Instances come only from bind, whether reached through inflate or called directly, since the
 * constructor is private.
 */
public final class ActivityAddCunqianBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot returns it and clContainer holds
   * the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * Not looked up by id: bind assigns the root view itself here, so clContainer and rootView are
   * one instance.
   */
  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The four EditTexts are bound like every other view; nothing in this class reads or configures
   * them.
   */
  @NonNull
  public final EditText edtInputDays;

  @NonNull
  public final EditText edtInputPlanName;

  @NonNull
  public final EditText edtInputStartMoney;

  @NonNull
  public final EditText edtInputXiShu;

  @NonNull
  public final TextView endTime;

  /**
   * Looked up by R.id.fl_ad_container; field names are the camel-cased XML ids, as with
   * ivWxLoginRightDivider and R.id.iv_wx_login_right_divider.
   */
  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * A ConstraintLayout Group, which sets visibility on the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivJianTou;

  @NonNull
  public final ImageView ivNextType;

  @NonNull
  public final ImageView ivNextType1;

  @NonNull
  public final ImageView ivWxLoginRightDivider;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView randomModel;

  /**
   * Both RecyclerViews are bound as plain views; no adapter or layout manager is set on them in
   * this class.
   */
  @NonNull
  public final RecyclerView rclPickIcon;

  @NonNull
  public final RecyclerView rclPlan;

  @NonNull
  public final TextView saveOne;

  @NonNull
  public final TextView startMoney;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvAddTitletip;

  @NonNull
  public final TextView tvCanSave;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvInputEndTime;

  @NonNull
  public final TextView tvInputStartTime;

  @NonNull
  public final TextView tvSaveTypeTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletType;

  @NonNull
  public final TextView tvXishu;

  @NonNull
  public final TextView tvYuanFuHao;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.viewMask.
   */
  @NonNull
  public final View viewMask;

  private ActivityAddCunqianBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull CoordinatorLayout clContainer,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText edtInputDays,
      @NonNull EditText edtInputPlanName, @NonNull EditText edtInputStartMoney,
      @NonNull EditText edtInputXiShu, @NonNull TextView endTime,
      @NonNull FrameLayout flAdContainer, @NonNull Group groupEmpty, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull ImageView ivJianTou,
      @NonNull ImageView ivNextType, @NonNull ImageView ivNextType1,
      @NonNull ImageView ivWxLoginRightDivider, @NonNull TextView planName,
      @NonNull TextView randomModel, @NonNull RecyclerView rclPickIcon,
      @NonNull RecyclerView rclPlan, @NonNull TextView saveOne, @NonNull TextView startMoney,
      @NonNull TextView startTime, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView9, @NonNull TextView tvAddTitle, @NonNull TextView tvAddTitletip,
      @NonNull TextView tvCanSave, @NonNull TextView tvDay, @NonNull TextView tvInputEndTime,
      @NonNull TextView tvInputStartTime, @NonNull TextView tvSaveTypeTitle,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvWalletType,
      @NonNull TextView tvXishu, @NonNull TextView tvYuanFuHao, @NonNull View viewMask) {
    // Plain field assignments; no view is touched or configured during construction.
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clContainer = clContainer;
    this.constraintLayout = constraintLayout;
    this.edtInputDays = edtInputDays;
    this.edtInputPlanName = edtInputPlanName;
    this.edtInputStartMoney = edtInputStartMoney;
    this.edtInputXiShu = edtInputXiShu;
    this.endTime = endTime;
    this.flAdContainer = flAdContainer;
    this.groupEmpty = groupEmpty;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivJianTou = ivJianTou;
    this.ivNextType = ivNextType;
    this.ivNextType1 = ivNextType1;
    this.ivWxLoginRightDivider = ivWxLoginRightDivider;
    this.planName = planName;
    this.randomModel = randomModel;
    this.rclPickIcon = rclPickIcon;
    this.rclPlan = rclPlan;
    this.saveOne = saveOne;
    this.startMoney = startMoney;
    this.startTime = startTime;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView9 = textView9;
    this.tvAddTitle = tvAddTitle;
    this.tvAddTitletip = tvAddTitletip;
    this.tvCanSave = tvCanSave;
    this.tvDay = tvDay;
    this.tvInputEndTime = tvInputEndTime;
    this.tvInputStartTime = tvInputStartTime;
    this.tvSaveTypeTitle = tvSaveTypeTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWalletType = tvWalletType;
    this.tvXishu = tvXishu;
    this.tvYuanFuHao = tvYuanFuHao;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Same instance as clContainer; the cast in bind guarantees it is a CoordinatorLayout.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout's root gets no LayoutParams from a
   * parent; add it to a container yourself or use the three-argument form.
   */
  @NonNull
  public static ActivityAddCunqianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCunqianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies LayoutParams for the root,
    // which is then added by hand when attachToParent is true; passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_cunqian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw, so inflate never returns a partly bound object.
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching; a null result breaks out of the labeled
   * block with id still naming the failing view, and the code after the block turns it into an
   * error. Example: if R.id.btnOk is absent, bottomSheet and btnCancel are found, id becomes
   * R.id.btnOk, the break skips every later lookup and the constructor, and the exception names
   * btnOk.
   */
  @NonNull
  public static ActivityAddCunqianBinding bind(@NonNull View rootView) {
    // Declared outside missingId so its last value survives the break.
    int id;
    missingId: {
      id = R.id.bottomSheet;
      // findChildViewById's result is cast to the declared type, so a view of another class under
      // this id fails with ClassCastException, not with the missing-view error.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root is taken as is rather than searched for; if it is not a CoordinatorLayout this
      // cast throws ClassCastException, which can happen only after the three lookups above
      // succeed.
      CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtInputDays;
      EditText edtInputDays = ViewBindings.findChildViewById(rootView, id);
      if (edtInputDays == null) {
        break missingId;
      }

      id = R.id.edtInputPlanName;
      EditText edtInputPlanName = ViewBindings.findChildViewById(rootView, id);
      if (edtInputPlanName == null) {
        break missingId;
      }

      id = R.id.edtInputStartMoney;
      EditText edtInputStartMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtInputStartMoney == null) {
        break missingId;
      }

      id = R.id.edtInputXiShu;
      EditText edtInputXiShu = ViewBindings.findChildViewById(rootView, id);
      if (edtInputXiShu == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      // The Group is searched like any other view, and a missing Group aborts binding just as a
      // missing widget does.
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivJianTou;
      ImageView ivJianTou = ViewBindings.findChildViewById(rootView, id);
      if (ivJianTou == null) {
        break missingId;
      }

      id = R.id.ivNextType;
      ImageView ivNextType = ViewBindings.findChildViewById(rootView, id);
      if (ivNextType == null) {
        break missingId;
      }

      id = R.id.ivNextType1;
      ImageView ivNextType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNextType1 == null) {
        break missingId;
      }

      id = R.id.iv_wx_login_right_divider;
      ImageView ivWxLoginRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLoginRightDivider == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.randomModel;
      TextView randomModel = ViewBindings.findChildViewById(rootView, id);
      if (randomModel == null) {
        break missingId;
      }

      id = R.id.rclPickIcon;
      RecyclerView rclPickIcon = ViewBindings.findChildViewById(rootView, id);
      if (rclPickIcon == null) {
        break missingId;
      }

      id = R.id.rclPlan;
      RecyclerView rclPlan = ViewBindings.findChildViewById(rootView, id);
      if (rclPlan == null) {
        break missingId;
      }

      id = R.id.saveOne;
      TextView saveOne = ViewBindings.findChildViewById(rootView, id);
      if (saveOne == null) {
        break missingId;
      }

      id = R.id.startMoney;
      TextView startMoney = ViewBindings.findChildViewById(rootView, id);
      if (startMoney == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvAddTitle;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tvAddTitletip;
      TextView tvAddTitletip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitletip == null) {
        break missingId;
      }

      id = R.id.tvCanSave;
      TextView tvCanSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCanSave == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvInputEndTime;
      TextView tvInputEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInputEndTime == null) {
        break missingId;
      }

      id = R.id.tvInputStartTime;
      TextView tvInputStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInputStartTime == null) {
        break missingId;
      }

      id = R.id.tvSaveTypeTitle;
      TextView tvSaveTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletType;
      TextView tvWalletType = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletType == null) {
        break missingId;
      }

      id = R.id.tvXishu;
      TextView tvXishu = ViewBindings.findChildViewById(rootView, id);
      if (tvXishu == null) {
        break missingId;
      }

      id = R.id.tvYuanFuHao;
      TextView tvYuanFuHao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanFuHao == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 41 lookups found their view.
      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field; the arguments match the
      // constructor's parameters one for one, so reordering either side silently swaps fields of
      // the same type, such as the many TextViews.
      return new ActivityAddCunqianBinding((CoordinatorLayout) rootView, bottomSheet, btnCancel,
          btnOk, clContainer, constraintLayout, edtInputDays, edtInputPlanName, edtInputStartMoney,
          edtInputXiShu, endTime, flAdContainer, groupEmpty, ivAdd, ivBack, ivIcon, ivJianTou,
          ivNextType, ivNextType1, ivWxLoginRightDivider, planName, randomModel, rclPickIcon,
          rclPlan, saveOne, startMoney, startTime, textView1, textView2, textView9, tvAddTitle,
          tvAddTitletip, tvCanSave, tvDay, tvInputEndTime, tvInputStartTime, tvSaveTypeTitle,
          tvTip, tvTitle, tvWalletType, tvXishu, tvYuanFuHao, viewMask);
    }
    // Resources.getResourceName gives the package:type/entry form, so a missing tvTip yields a
    // message ending in id/tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only; later ids are never checked, so restoring one view
    // can reveal the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
