/*
 * Shows one navigation image, chosen by the page index passed in newInstance's argument bundle and
 * loaded with Picasso to fit the image view. onCreate reads the index back from the arguments, and
 * onCreateView picks nav1, nav2 or nav3 for it. A click on the image of the last page asks a
 * parent SplashFragment to sync. The SplashContract.View callbacks are empty.
 */
package com.ralmemex.sd.presentation.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;

public class NavFragment extends Fragment implements SplashContract.View {

    @BindView(R.id.navImage)
    ImageView navImage;

    private SplashContract.Presenter mPresenter;

    // page position: 0, 1 or 2
    private int index;

    /**
     * Storing the index in the arguments bundle rather than only in a field lets it survive
     * fragment recreation, because onCreate reads it back from there.
     */
    public static NavFragment newInstance(int index) {
        Bundle b = new Bundle();
        b.putInt("index", index);
        NavFragment fragment = new NavFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt("index");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_nav, container, false);
        ButterKnife.bind(this, root);

        // nav1 is the default, so an index outside 0 to 2 also shows nav1; for example, index 3
        // keeps nav1.
        int i = R.mipmap.nav1;
        if (index == 0) {
            i = R.mipmap.nav1;
        } else if (1 == index) {
            i = R.mipmap.nav2;
        } else if (2 == index) {
            i = R.mipmap.nav3;
        }

        // fit() scales the image to navImage's measured size, which needs the view bound above.
        Picasso.with(getContext()).load(i).fit().into(navImage);

        return root;
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getKey() {
        return "NavFragment";
    }

    @Override
    public void onSync(Version version) {

    }

    @Override
    public void onLogin(User user) {

    }

    @OnClick(R.id.navImage)
    public void doNavImage() {
        // Only index 2 acts, and only under a SplashFragment: NavBaseFragment's pages don't sync.
        if (2 == index && getParentFragment() instanceof SplashFragment) {
            SplashFragment splashFragment = (SplashFragment) getParentFragment();
            splashFragment.doSync();
        }
    }
}
