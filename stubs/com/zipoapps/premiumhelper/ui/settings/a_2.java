// Stands in for PremiumHelper's settings fragment: buttons for remove ads, customer support, privacy policy, terms
package com.zipoapps.premiumhelper.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zipoapps.premiumhelper.d_2;

import yf.g_2;

public class a_2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        d_2 ph = d_2.a_2.a();
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        add(layout, "Remove ads", v -> ph.H.d(requireActivity(), "settings"));
        add(layout, "Customer support", v -> ph.E.e(requireActivity(), ph.E.b.c(g_2.q0), ph.E.b.c(g_2.r0)));
        add(layout, "Privacy policy", v -> ph.i(requireActivity()));
        add(layout, "Terms and conditions", v -> ph.k(requireActivity()));
        return layout;
    }

    private void add(LinearLayout layout, String text, View.OnClickListener listener) {
        Button button = new Button(layout.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
    }
}
