package android.support.v7.a;

import android.support.v7.app.AppCompatActivity;

/**
 * Hand-on: the code's name for appcompat-v7's AppCompatActivity (served, 28.0.0).
 */
public class u extends AppCompatActivity {
}
