/*
 * Collects pairs of scanned values, shown as rows in a RecyclerView. Each input gets a tappable
 * capture row that opens ScannerActivity with that input's index. onActivityResult stores the
 * returned value in dataContinues at that index and refreshes the captions. The Add button turns
 * the two pending values into a ContinueDataModel only when both are set, then resets the slots,
 * and validate needs at least one row. onSetSelectWidget builds the page once, guarded by
 * isUpdateUI.
 */
package com.pelleren.libs.v2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.ContinueDataModel;
import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.utils.ConstantsUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.activity.ScannerActivity;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.adapter.ScanQRContinueAdapter;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;

import java.util.ArrayList;

public class ScanBarcodeContinuousFragment extends BaseViewPagerFragment {
  LinearLayout layoutContinue;
  Button btnAdd;
  Button btnClear;
  LinearLayout layoutButtonAddClear;
  RecyclerView recyclerView;

  private SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;
  /**
   * One ViewHolder per input, in input order, so positions here match pagesEntity.getInputs() and
   * the dataContinues slots.
   */
  private final ArrayList<Object> objects = new ArrayList<>();
  private ScanQRContinueAdapter continueAdapter;
  /**
   * The rows added so far; the same list instance is handed to the adapter and returned by
   * getDataInfo.
   */
  private final ArrayList<ContinueDataModel> continueDataModels = new ArrayList<>();
  /**
   * Pending scan values, one slot per capture row. null means not scanned yet, and Add reads only
   * slots 0 and 1.
   */
  private final ArrayList<String> dataContinues = new ArrayList<>();
  /**
   * Taken from the static SurveyActivity.toastListener when the layout is created, so it is set
   * only if that field was assigned by then.
   */
  private ViewUtils.addToastListener toastListener;

  public static ScanBarcodeContinuousFragment newInstance() {
    ScanBarcodeContinuousFragment fragment = new ScanBarcodeContinuousFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutResource() {
    return R.layout.fragment_survey_continue;
  }

  @Override
  protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    layoutContinue = ButterKnife.findById(rootView, R.id.layout_continue);
    btnAdd = (Button) rootView.findViewById(R.id.btn_add);
    btnClear = (Button) rootView.findViewById(R.id.btn_clear);
    layoutButtonAddClear = ButterKnife.findById(rootView, R.id.layout_button_add_clear);
    recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
    toastListener = SurveyActivity.toastListener;
  }

  @Override public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity) {
    if (!isUpdateUI) {
      this.pagesEntity = pagesEntity;
      initWidget();
      setupWidget();
    }
    isUpdateUI = true;
  }

  private void initWidget() {
    // Seeding two null slots blocks Add until both are scanned, and lets set() in onActivityResult
    // write index 0 or 1 before any clear() runs.
    dataContinues.add(0, null);
    dataContinues.add(1, null);

    continueAdapter = new ScanQRContinueAdapter(mActivity, continueDataModels);
    recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    recyclerView.setAdapter(continueAdapter);

    btnAdd.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onClickButton(v);
      }
    });
    btnClear.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onClickButton(v);
      }
    });
  }

  private void setupWidget() {
    for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
      SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);

      ViewHolder holder = new ViewHolder(ViewUtils.getInflater(mActivity, R.layout.widget_text_view_capture));
      holder.onBind(i, inputsEntity);

      objects.add(holder);
    }
  }

  /**
   * Resets every slot to null and shows each input's caption as a hint; the Add and Clear buttons
   * both end here.
   */
  public void clear() {
    for (int i = 0; i < objects.size(); i++) {
      SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity entity = pagesEntity.getInputs().get(i);
      ViewHolder holder = (ViewHolder) objects.get(i);
      holder.clear(i, entity);
    }
  }

  public SurveyEnum validate() {
    return continueDataModels.size() == 0 ? SurveyEnum.REQUIRE_ANSWER : SurveyEnum.CORRECT;
  }

  /**
   * The added rows, in the order they were added; this page's entry in the submitted answers.
   */
  public ArrayList<ContinueDataModel> getDataInfo() {
    return continueDataModels;
  }

  public void onClickButton(View v) {
    if (v == btnAdd) {
      boolean isCanAdd = true;
      // A single null slot among all of them blocks the add.
      for (int i = 0; i < dataContinues.size(); i++) {
        if (dataContinues.get(i) == null) {
          isCanAdd = false;
        }
      }
      if (isCanAdd) {
        // Example: slot 0 holds "A1" and slot 1 holds "B2", which adds the row ("A1", "B2");
        // clear() then sets both slots back to null for the next pair.
        continueDataModels.add(new ContinueDataModel(dataContinues.get(0), dataContinues.get(1)));
        // The adapter receives the whole list, not just the new row.
        continueAdapter.addObject(continueDataModels);
        clear();
      } else {
        toastListener.toast(mActivity, mActivity.getString(R.string.survey_validate_pleaseanswer));
      }
    } else if (v == btnClear) {
      clear();
    }
  }

  private void updateWidget() {
    for (int i = 0; i < objects.size(); i++) {
      if (objects.get(i) instanceof ViewHolder) {
        ViewHolder holder = (ViewHolder) objects.get(i);
        holder.update(i, dataContinues.get(i));
      }
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled scan delivers no data
    if (data == null) {
      return;
    }
    // The index extra defaults to 0 when it is absent. set() needs that index to already exist in
    // dataContinues, or it throws IndexOutOfBoundsException.
    dataContinues.set(data.getIntExtra("@:requestScannerIndex", 0), data.getStringExtra("@:requestScanner"));
    updateWidget();
  }

  class ViewHolder {
    LinearLayout layoutCapture;
    TextView tvCapture;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
      tvCapture = ButterKnife.findById(view, R.id.tv_capture);
      layoutCapture = ButterKnife.findById(view, R.id.layout_capture);
    }

    public void onBind(final int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity entity) {
      tvCapture.setId(i);
      tvCapture.setText(entity.getCaption());
      layoutCapture.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (mActivity instanceof SurveyActivity) {
            // Passes the row's index and RESULT_CONTINUE to the scanner, and only when hosted by a
            // SurveyActivity.
            startActivity(ScannerActivity.createIntent(mActivity, i, ConstantsUtils.RESULT_CONTINUE));
          }
        }
      });
      // The capture row is added to layoutContinue, so rows appear in input order.
      layoutContinue.addView(layoutCapture);
    }

    public void clear(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity entity) {
      // Reset the slot for this input instead of inserting another one
      if (i < dataContinues.size()) {
        dataContinues.set(i, null);
      } else {
        // Grows the list when this index has no slot yet, which needs i to equal the current size.
        dataContinues.add(i, null);
      }
      tvCapture.setHint(entity.getCaption());
      tvCapture.setText("");
    }

    /**
     * Re-applies the id and shows the scanned value.
     */
    public void update(int i, String caption) {
      tvCapture.setId(i);
      // A null value leaves the current text as it is, so an unscanned row keeps its cleared
      // state.
      if (caption != null) {
        tvCapture.setText(caption);
      }
    }
  }
}
