/*
 * Shows a screen with two tabs, card (type 0) and coupon (type 1), and fills its container with a
 * CardFragment for the chosen tab. onCreateView binds the views, sets up the toolbar and options
 * menu, wires the tab clicks and opens tab 0. Each tab switch builds a new CardFragment, swaps it
 * into the container and passes it to the presenter through setView. As a result, the presenter
 * always refers to the fragment currently shown. onOrder finishes the hosting activity if the
 * fragment is still attached.
 */
package com.ralmemex.sd.presentation.salecard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

public class SaleCardFragment extends Fragment implements SaleCardContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.cardTriangle)
    ImageView cardTriangle;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.couponTriangle)
    ImageView couponTriangle;
    @BindView(R.id.labelLayer)
    LinearLayout labelLayer;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.cardImg)
    ImageView cardImg;
    @BindView(R.id.couponImg)
    ImageView couponImg;
    /**
     * Assigned only by setPresenter.
     */
    private SaleCardContract.Presenter mPresenter;

    public static SaleCardFragment newInstance() {
        return new SaleCardFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.frg_sale, container, false);
        // Must run before any field below is used, because the view fields stay null until they
        // are bound.
        ButterKnife.bind(this, root);

        //标题初始化
        toolbar.setTitle("售卡支持");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setTitleTextColor(getResources().getColor(R.color.default_white));
        // The back arrow finishes the whole activity, not just this fragment.
        toolbar.setNavigationOnClickListener(view -> getActivity().finish());

        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);

        // Opens on the card tab. selectSaleType calls mPresenter, so setPresenter must have run
        // before the view is created.
        clear();
        init();
        selectSaleType(0);
        return root;
    }

    /**
     * Both the icon and the label of a tab select it: 0 selects card and 1 selects coupon.
     */
    private void init() {
        card.setOnClickListener(view -> selectSaleType(0));
        coupon.setOnClickListener(view -> selectSaleType(1));
        cardImg.setOnClickListener(view -> selectSaleType(0));
        couponImg.setOnClickListener(view -> selectSaleType(1));
    }

    /**
     * Resets both tabs to the unselected look, so selectSaleType only has to highlight one.
     */
    private void clear() {
        cardImg.setImageResource(R.mipmap.icon_credit_card_nor);
        card.setTextColor(getResources().getColor(R.color.override_white));
        cardTriangle.setVisibility(View.GONE);
        couponImg.setImageResource(R.mipmap.icon_buyvoucher_nor);
        coupon.setTextColor(getResources().getColor(R.color.override_white));
        couponTriangle.setVisibility(View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the shared main menu; onOptionsItemSelected handles only its action_settings
        // item.
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = false;
        switch (item.getItemId()) {
            // action_settings runs ActivityUtils.call with the activity and consumes the event;
            // any other item falls through to the default handling.
            case R.id.action_settings:
                ActivityUtils.call(getActivity());
                flag = true;
                break;
            default:
                flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(SaleCardContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * saleType 0 highlights the card tab and 1 the coupon tab. Any other value leaves both tabs
     * unselected, because clear() has already run, and leaves the container unchanged.
     */
    public void selectSaleType(int saleType) {
        clear();
        switch (saleType) {
            case 0:
                cardImg.setImageResource(R.mipmap.icon_credit_card_pre);
                card.setTextColor(getResources().getColor(R.color.default_white));
                cardTriangle.setVisibility(View.VISIBLE);

                // A new fragment is created on every click, so clicking the tab that is already
                // selected replaces its fragment with a fresh one.
                CardFragment cardFrg = CardFragment.newInstance(0);
                // Uses the child fragment manager because the container lives inside this
                // fragment's own layout.
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), cardFrg, R.id.container, "CardFragment1", false);
                // Registers the new fragment as the presenter's view for type 0, and the presenter
                // records 0 as the type for the next order.
                mPresenter.setView(cardFrg, 0);
                break;
            case 1:
                couponImg.setImageResource(R.mipmap.icon_buyvoucher_pre);
                coupon.setTextColor(getResources().getColor(R.color.default_white));
                couponTriangle.setVisibility(View.VISIBLE);

                CardFragment couponFrg = CardFragment.newInstance(1);
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), couponFrg, R.id.container, "CardFragment2", false);
                mPresenter.setView(couponFrg, 1);
                break;
        }
    }

    @Override
    public void onOrder() {
        // Guards against the fragment being detached before the order callback arrives.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
