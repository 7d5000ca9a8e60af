/*
 * Home screen that applies the language stored through Function before it loads its title and
 * layout. It then sends its two buttons to the dua list screen and the language settings screen.
 */
package com.pelvino.bengalimeaningofsalat;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.pelvino.bengalimeaningofsalat.clasess.Function;

import java.util.Locale;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    Function function;
    Button buttonDua,buttonLanguage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        function = new Function(this);
        Locale locale = new Locale(function.getDefaultLanguageName());
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setTitle(R.string.app_name);
        setContentView(R.layout.activity_main);
        buttonDua = findViewById(R.id.buttonDua);
        buttonDua.setOnClickListener(this);
        buttonLanguage = findViewById(R.id.buttonLanguage);
        buttonLanguage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id, so any other view passed here starts nothing.
        if(view.getId() == buttonDua.getId()){
            startActivity(new Intent(MainActivity.this,DuaActivity.class));
        }else if(view.getId() == buttonLanguage.getId()){
            startActivity(new Intent(MainActivity.this,LanguageSettingActivity.class));
        }
    }
}
