/*
 * Displays one onboarding page. newInstance stores the page index in the arguments under "viewId".
 * bindView reads that index back, builds a fixed three-entry list of image, title and content, and
 * shows the entry at that index.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseFragment;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.FragmentIntroViewBinding;

import java.util.ArrayList;

public class IntroFragment extends BaseFragment<FragmentIntroViewBinding> {
    /**
     * Holds -1 until bindView reads the arguments, and must end up 0, 1 or 2 to index listData.
     */
    private int keyId;
    private ArrayList<ViewData> listData;

    public IntroFragment() {
        keyId = -1;
        listData = new ArrayList<>();
    }

    /**
     * Keeping the id in the arguments Bundle lets the framework restore it when it recreates the
     * fragment.
     */
    public static IntroFragment newInstance(int id) {
        IntroFragment introFragment = new IntroFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("viewId", id);
        introFragment.setArguments(bundle);
        return introFragment;
    }

    @Override
    public void initView() {

    }

    /**
     * position indexes listData directly, so it must be below the three entries added in bindView.
     */
    private void loadDataToView(int position) {
        ViewData item = listData.get(position);
        binding.imgIntro.setImageResource(item.imageResId);
        binding.txtContact.setText(item.title);
        binding.txtContent.setText(item.content);
    }

    @Override
    public void bindView() {
        if (getArguments() != null) {
            keyId = getArguments().getInt("viewId");
        }
        // Entry order fixes the mapping: index 0 shows img_intro_1 with title_intro_1 and
        // content_intro_1, and so on up to index 2.
        listData.add(new ViewData(R.drawable.img_intro_1, requireContext().getString(R.string.title_intro_1), requireContext().getString(R.string.content_intro_1)));
        listData.add(new ViewData(R.drawable.img_intro_2, requireContext().getString(R.string.title_intro_2), requireContext().getString(R.string.content_intro_2)));
        listData.add(new ViewData(R.drawable.img_intro_3, requireContext().getString(R.string.title_intro_3), requireContext().getString(R.string.content_intro_3)));

        loadDataToView(keyId);
    }

    @Override
    public FragmentIntroViewBinding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentIntroViewBinding.inflate(inflater);
    }

    /**
     * Content for one page. Its fields are package-private and read directly by loadDataToView.
     */
    public static class ViewData {
        String content;
        int imageResId;
        String title;

        public ViewData(int imageResId, String title, String content) {
            this.imageResId = imageResId;
            this.title = title;
            this.content = content;
        }
    }
}
