/*
 * Shows the personal page, with a toolbar whose back arrow finishes the host activity and a
 * vertical list whose visible content is a WorkOrderMineHeader. onCreateView inflates the layout,
 * binds the views and sets up the toolbar, then init builds the list, the header and its click
 * handlers. onResume then fills the header from Source.userRepository every time the page becomes
 * visible. Both init and onResume read the header field, so onCreateView must have run before the
 * page resumes.
 */
package com.ralmemex.sd.presentation.workordermine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.account.AccountActivity;
import com.ralmemex.sd.presentation.comm.adapter.StringAdapter;
import com.ralmemex.sd.presentation.workordermine.view.WorkOrderMineHeader;
import com.ralmemex.sd.presentation.workorderquery.WorkOrderQueryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */

public class WorkOrderMineFragment extends Fragment implements WorkOrderMineContract.View {

   @BindView(R.id.toolbar)
   Toolbar toolbar;
   @BindView(R.id.recyclerview)
   XRecyclerView recyclerview;

   /**
    * Backs the list adapter, and no code shown here adds items to it, so the list shows only the
    * header.
    */
   private List<String> array = new ArrayList<>();

   public static WorkOrderMineFragment newInstance() {
      return new WorkOrderMineFragment();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   public static final String TAG = "WorkOrderMineFragment";

   private StringAdapter adapter;
   private WorkOrderMineHeader header;

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.frg_my_business, container, false);
      // The toolbar and recyclerview fields stay null until this bind, so the toolbar setup and
      // init must come after it.
      ButterKnife.bind(this, root);

      toolbar.setTitle("我的");
      ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
      toolbar.setNavigationIcon(R.mipmap.btn_back);
      toolbar.setNavigationOnClickListener(view -> {
         getActivity().finish();
      });

      // Makes the fragment take part in the options menu of the action bar set from this toolbar.
      setHasOptionsMenu(true);

      // Called only after binding, because it configures the recyclerview field.
      init();
      return root;
   }

   private void init() {
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      recyclerview.setLayoutManager(linearLayoutManager);
      recyclerview.setRefreshProgressStyle(22);
      recyclerview.setLoadingMoreProgressStyle(7);
      recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);

      // The header is built in code with the activity as its context and added as a list header
      // rather than as an adapter item.
      header = new WorkOrderMineHeader(getActivity());
      recyclerview.addHeaderView(header);

      adapter = new StringAdapter(array);
      recyclerview.setAdapter(adapter);

      // Turns off pull-to-refresh, because there is no list data to reload.
      recyclerview.setPullRefreshEnabled(false);

      header.modifyPassword.setOnClickListener(view -> {
         // With no stored user, an empty login id is passed, and otherwise the current user's
         // login id is passed.
         AccountActivity.getInstance(getActivity(), AccountActivity.TYPE_MODIFY, Source.userRepository.emptyUser() ? "" : Source.userRepository.getUser().getLoginId(), false);
      });

      header.loginOutLayer.setOnClickListener(view -> {
         // The stored user is cleared before the query activity opens with 1, and this activity
         // stays on the back stack.
         Source.userRepository.clear();
         WorkOrderQueryActivity.getInstance(getActivity(), 1);
      });
   }

   @Override
   public void onResume() {
      super.onResume();

      // This check runs again on each resume, so coming back after signing in or out updates the
      // phone text and shows or hides the logout row.
      if (Source.userRepository.emptyUser()) {
         header.phone.setText("");
         header.loginOutLayer.setVisibility(View.GONE);
      } else {
         header.phone.setText(Source.userRepository.getUser().getLoginId());
         header.loginOutLayer.setVisibility(View.VISIBLE);
      }
   }

   private WorkOrderMineContract.Presenter mPresenter;

   @Override
   public void setPresenter(WorkOrderMineContract.Presenter presenter) {
      this.mPresenter = presenter;
   }

   @Override
   public String getKey() {
      return TAG;
   }
}
