/*
 * Lets the user pick English or Bengali as the stored default language with two switches that act
 * as a pair. The choice is written through Function as "en" or "bn" as soon as a switch changes.
 * Leaving the screen, by back or the up arrow, starts MainActivity with a clear-top flag.
 */
package com.pelvino.bengalimeaningofsalat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.pelvino.bengalimeaningofsalat.clasess.Function;

public class LanguageSettingActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener{
    Function functions;
    Switch _switchEn,_switchBen;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_setting);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        functions = new Function(this);
        init();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes this screen; MainActivity is then started on top.
        gotoMainActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            gotoMainActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
        // Each branch sets the other switch to the opposite state. That fires this listener again
        // only if the other switch really changes. Example: checking En stores "en" and unchecks
        // Ben; the Ben callback then sets En true, which is already true so nothing fires, and
        // stores "en" again.
        switch (buttonView.getId()) {
            case R.id.switchEn:
                if (isChecked) {
                    functions.setDefaultLanguageName("en");
                    _switchBen.setChecked(false);
                }else {
                    _switchBen.setChecked(true);
                    functions.setDefaultLanguageName("bn");
                }
                break;
            case R.id.switchBen:
                if (isChecked) {
                    functions.setDefaultLanguageName("bn");
                    _switchEn.setChecked(false);
                }else {
                    _switchEn.setChecked(true);
                    functions.setDefaultLanguageName("en");
                }
                break;
        }
    }


    public void init(){
        _switchEn = findViewById(R.id.switchEn);
        _switchEn.setOnCheckedChangeListener(this);
        _switchBen = findViewById(R.id.switchBen);
        // Listeners are attached before the initial state is set, so the setChecked below also
        // runs onCheckedChanged and writes the same code back.
        _switchBen.setOnCheckedChangeListener(this);

        // The stored value defaults to "en", so English is checked on first run. A value other
        // than "en" or "bn" leaves both switches off.
        if(functions.getDefaultLanguageName().equals("en")){
            _switchEn.setChecked(true);
        }else if(functions.getDefaultLanguageName().equals("bn")){
            _switchBen.setChecked(true);
        }

    }
    public void gotoMainActivity(){
        Intent mainActivity = new Intent(LanguageSettingActivity.this,MainActivity.class);
        // CLEAR_TOP removes the activities above an existing MainActivity in the task instead of
        // stacking a new copy above them.
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainActivity);
    }
}
