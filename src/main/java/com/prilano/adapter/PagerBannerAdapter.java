/*
 * Feeds the banner ViewPager with one fragment per banner, each showing that banner's title
 * centred. getItem builds a new fragment and passes the title in its arguments under the key
 * "title". BannerFragment reads the title back from those arguments. behavior goes straight to
 * FragmentStatePagerAdapter.
 */
package com.prilano.adapter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prilano.services.model.Banner;

import java.util.ArrayList;

public class PagerBannerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Banner> banners;

    public PagerBannerAdapter(FragmentManager fm, int behavior, ArrayList<Banner> banners) {
        super(fm, behavior);
        this.banners = banners;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // The key must match the one BannerFragment reads.
        args.putString("title", banners.get(position).getTitle());
        // The title travels in the arguments, not in a field, so it is restored with the
        // fragment's saved state.
        Fragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    /**
     * Public and static with the default constructor, so the fragment manager can recreate it by
     * reflection.
     */
    public static class BannerFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView textView = new TextView(inflater.getContext());
            textView.setGravity(Gravity.CENTER);
            // requireArguments throws if no arguments are set; getItem always sets them.
            textView.setText(requireArguments().getString("title"));
            return textView;
        }
    }
}
