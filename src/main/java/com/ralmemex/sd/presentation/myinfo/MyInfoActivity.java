/*
 * Shows the user's profile and service-agent details on a screen and saves edits to the user's own
 * name, phone and email. Views are bound in onCreate. Every onResume fetches the detail through
 * UseCaseHandler and fills the fields. The save button submits the three editable values and
 * closes the screen on success, while errors from either task only show a toast.
 */
package com.ralmemex.sd.presentation.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.sdqfb.UserDetail;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.sdqfb.SubmitUserInfoTask;
import com.ralmemex.sd.domain.interactor.sdqfb.UserDetailTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class MyInfoActivity extends AppCompatActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.name)
  EditText name;
  @BindView(R.id.phone)
  EditText phone;
  @BindView(R.id.email)
  EditText email;
  @BindView(R.id.agaLayer)
  RelativeLayout agaLayer;
  @BindView(R.id.doSave)
  Button doSave;
  @BindView(R.id.service)
  EditText service;
  @BindView(R.id.serviceAddr)
  EditText serviceAddr;
  @BindView(R.id.contact)
  EditText contact;

  /**
   * Starts this screen from parent with an explicit intent carrying no extras, and returns
   * nothing.
   */
  public static void getInstance(Activity parent) {
    Intent intent = new Intent();
    intent.setClass(parent, MyInfoActivity.class);
    parent.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_myinfo);
    // Binding must follow setContentView and come before the toolbar is touched, since the bound
    // fields stay null until then.
    ButterKnife.bind(this);

    toolbar.setTitle("个人信息");
    toolbar.setTitleTextColor(getResources().getColor(R.color.default_white));
    toolbar.setNavigationIcon(R.mipmap.btn_back);
    // The back arrow goes through onSupportNavigateUp, which turns up navigation into the same
    // back press as the system button.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onSupportNavigateUp();
      }
    });

    setSupportActionBar(toolbar);
  }


  @Override
  protected void onResume() {
    super.onResume();
    // This runs on every resume, not only on creation, so returning to the screen reloads the
    // detail and overwrites anything typed but not saved.
    getDetail();
  }

  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  private void getDetail() {
    UserDetailTask userDetailTask = new UserDetailTask();
    UserDetailTask.Request request = new UserDetailTask.Request();
    UseCaseHandler.getInstance().execute(userDetailTask, request, new UseCase.UseCaseCallback<UserDetailTask.Response>() {
      @Override
      public void onSuccess(UserDetailTask.Response response) {
        update(response.getUserDetail());
      }

      @Override
      public void onError(String message) {
        AndroidKit.toast(message);
      }
    });
  }

  private void update(UserDetail userDetail) {
    // A null detail leaves whatever text the fields already hold.
    if (userDetail != null) {
      name.setText(userDetail.getName());
      phone.setText(userDetail.getMobile());
      email.setText(userDetail.getEmail());
      // The three agent fields are filled for display, but doSave never reads them.
      service.setText(userDetail.getAgentName());
      serviceAddr.setText(userDetail.getAgentAddr());
      contact.setText(userDetail.getAgentPhone());
    }
  }

  @OnClick(R.id.doSave)
  public void doSave() {
    String name = this.name.getText().toString();
    String phone = this.phone.getText().toString();
    String email = this.email.getText().toString();
    SubmitUserInfoTask submitUserInfoTask = new SubmitUserInfoTask();
    // The argument order is name, email, phone, which differs from the order the fields are read
    // above.
    SubmitUserInfoTask.Request request = new SubmitUserInfoTask.Request(name, email, phone);
    UseCaseHandler.getInstance().execute(submitUserInfoTask, request, new UseCase.UseCaseCallback<SubmitUserInfoTask.Response>() {
      @Override
      public void onSuccess(SubmitUserInfoTask.Response response) {
        // The screen closes only on success; on error it stays open with the typed values so the
        // save can be tried again.
        finish();
      }

      @Override
      public void onError(String message) {
        AndroidKit.toast(message);
      }
    });
  }
}
