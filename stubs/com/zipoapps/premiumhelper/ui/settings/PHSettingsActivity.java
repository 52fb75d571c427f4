// Stands in for PremiumHelper's settings screen: hosts the settings fragment a_2 with the intent's extras
package com.zipoapps.premiumhelper.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PHSettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            a_2 fragment = new a_2();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
