/*
 * Shows a searchable list of dua titles and opens a dialog with the matching details when one is
 * tapped. Titles and details come from AllDua as two lists paired by index: titles are loaded in
 * showDuaTitleListView, details in onStart and again whenever the search box is cleared. Typing
 * builds filtered copies of both lists with the same pairing, and a search status flag, persisted
 * through Function, tells the click handler which pair to read. The clear button and an emptied
 * search box both restore the full list and reset the flag to 0.
 */
package com.pelvino.bengalimeaningofsalat;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvino.bengalimeaningofsalat.clasess.CategoriesAdapter;
import com.pelvino.bengalimeaningofsalat.clasess.Function;
import com.pelvino.bengalimeaningofsalat.clasess.GlobalClass;

import java.util.ArrayList;

public class DuaActivity extends AppCompatActivity implements View.OnClickListener{
    EditText txtSearch;
    private ArrayList<String> listDuaTitle;
    private ArrayList<String> listDuaDetails;
    private ArrayList<String> listDuaTitleSrc;
    private ArrayList<String> listDuaDetailsSrc;
    /**
     * Last non-empty text typed into the search box; it is not reset when the box is cleared.
     */
    String _searchCurrentQuery = "";
    CategoriesAdapter categoryAdapter;
    ListView listViewDuaTitle;
    AlertDialog.Builder dialog;
    /**
     * Static, so it holds the most recently shown detail dialog.
     */
    public static AlertDialog duaDialog;
    Function function;
    Button buttonDelete;
    int _position = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        function = new Function(getApplicationContext());
        txtSearch = findViewById(R.id.txtSearch);
        buttonDelete = findViewById(R.id.buttonDelete);
        buttonDelete.setOnClickListener(this);
        // Hidden at start because the search box starts empty; onTextChanged shows it once there
        // is text.
        buttonDelete.setVisibility(View.GONE);
        listViewDuaTitle = findViewById(R.id.gridViewCategory);
        showDuaTitleListView();

        txtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    GlobalClass.hideSoftKeyboard(DuaActivity.this);
                }
                // Returning false lets the editor still run its default handling after the
                // keyboard is hidden.
                return false;
            }
        });

        txtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box restores the full title list, reloads the details and resets the
                // search status to 0 so clicks index the full lists again.
                if (TextUtils.isEmpty(s)) {
                    listViewDuaTitle.clearTextFilter();
                    listViewDuaTitle.setSelection(0);
                    AllDua d = new AllDua();
                    listDuaDetails = d.getAllDuaDetails();
                    showDuaTitleListView();
                    function.setSearchStatus(0);
                    buttonDelete.setVisibility(View.GONE);

                }else {
                    buttonDelete.setVisibility(View.VISIBLE);
                    int lenStr = txtSearch.getText().length();
                    Log.d("", "length:" + lenStr);
                    _searchCurrentQuery = s.toString();
                    Log.d("", "search string:" + _searchCurrentQuery);

                    // Fresh lists on every keystroke, so each result set comes from the full lists
                    // and not from the previous filter.
                    listDuaTitleSrc = new ArrayList<String>();
                    listDuaDetailsSrc = new ArrayList<String>();
                    for (int i = 0; i < listDuaTitle.size(); i++) {
                        // Titles shorter than the query are skipped before the case-insensitive
                        // contains test.
                        if (lenStr <= listDuaTitle.get(i).length()) {
                            if (listDuaTitle.get(i).toLowerCase().contains(_searchCurrentQuery.toLowerCase())) {
                                listDuaTitleSrc.add(listDuaTitle.get(i));
                                // Details are paired by the title's full-list index. Since i only
                                // grows, once a match has no details no later match has any
                                // either, so listDuaDetailsSrc stays index-aligned with the first
                                // entries of listDuaTitleSrc. Example: titles [Morning, Evening,
                                // Sleep] and query "ning" give [Morning, Evening] with details 0
                                // and 1.
                                if(i < listDuaDetails.size()){
                                    listDuaDetailsSrc.add(listDuaDetails.get(i));
                                }
                                // The flag becomes 1 only when at least one title matches; with no
                                // match it keeps its previous value.
                                function.setSearchStatus(1);
                            }
                        }
                    }
                    // The adapter is rebuilt with the filtered titles, so list positions now index
                    // listDuaTitleSrc.
                    categoryAdapter = new CategoriesAdapter(DuaActivity.this, listDuaTitleSrc);
                    listViewDuaTitle.setAdapter(categoryAdapter);
                    listViewDuaTitle.deferNotifyDataSetChanged();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreate, so the click handler and the clear path can read the details list.
        AllDua d = new AllDua();
        listDuaDetails = d.getAllDuaDetails();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The status is stored in shared preferences and defaults to 1 when never stored, so it is
        // forced to 0 here. Otherwise a value left from earlier would make clicks read the
        // filtered lists.
        function.setSearchStatus(0);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == buttonDelete.getId()){
            function.setSearchStatus(0);
            // Setting empty text fires onTextChanged, which runs the full-list restore.
            txtSearch.setText("");

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showDuaTitleListView() {
        // Reloads the titles each time, so the clear path starts from a new full list.
        listDuaTitle = new AllDua().getAllDuaTitle();
        categoryAdapter = new CategoriesAdapter(this, listDuaTitle);
        listViewDuaTitle.setAdapter(categoryAdapter);
        listViewDuaTitle.deferNotifyDataSetChanged();

        // The listener is attached again on each call and replaces the one set before.
        listViewDuaTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            String duaTitle = "";
            String duaDetails = "";

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                System.out.println("i am here...");
                // search status 0: the full list is shown; otherwise the filtered results are shown
                if(function.getSearchStatus() == 0){
                    duaTitle = listDuaTitle.get(position);
                    System.out.println("title:"+duaTitle);
                    System.out.println("size:"+listDuaDetails.size() + " position:" +position );
                    // A title with no detail entry at the same index shows a toast instead of a
                    // dialog.
                    if(position < listDuaDetails.size()){
                        duaDetails = listDuaDetails.get(position);
                        showDuaCustomAlert(duaTitle,duaDetails);
                    }else {
                        Toast.makeText(getApplicationContext(),"Data not found. Upcoming very soon...",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    duaTitle = listDuaTitleSrc.get(position);
                    if(position < listDuaDetailsSrc.size()){
                        duaDetails = listDuaDetailsSrc.get(position);
                        showDuaCustomAlert(duaTitle,duaDetails);
                    }else {
                        Toast.makeText(getApplicationContext(),"Data not found. Upcoming very soon...",Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    public void showDuaCustomAlert(String duaTitle, String duaDetails){
        dialog = new AlertDialog.Builder(DuaActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.activity_dua_details_custom_alert, null);
        TextView textViewDua = dialogView.findViewById(R.id.textViewDua);
        TextView textViewHeader = dialogView.findViewById(R.id.textViewHeader);
        textViewHeader.setText(duaTitle);
        // The details string is parsed as HTML, so its markup is rendered as formatting; the title
        // is set as plain text.
        textViewDua.setText(Html.fromHtml(duaDetails));
        dialog.setView(dialogView);
        duaDialog = dialog.create();
        duaDialog.show();
    }
}
