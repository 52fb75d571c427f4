// Stands in for PremiumHelper's warm splash screen (plain, empty)
package com.zipoapps.premiumhelper.ui.splash;

import androidx.appcompat.app.AppCompatActivity;

public class WarmSplashActivity extends AppCompatActivity {
}
