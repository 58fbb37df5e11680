/*
 * Sets up the main screen: a shirt image and an item image, an AdsHelper that shows a banner and
 * loads an interstitial, and two buttons that each open a picker dialog. Each dialog gets parallel
 * names and lengths arrays from resources in a Bundle and reports a pick back through tshirtAdded
 * or itemAdded. Those load the picked URL into the matching image and then show the interstitial.
 */
package com.dorravo.tshirtsdesign;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorravo.tshirtsdesign.AdsLib.AdsHelper;
import com.dorravo.tshirtsdesign.ItemsDialogs.ItemsDialogs;

/**
 * The launcher screen: a shirt with the picked design item on it, buttons that open the two
 * pickers, and the banner below. Each pick is followed by the interstitial.
 */
public class MainActivity extends AppCompatActivity implements ItemsDialogs.AppDialogsListener {

    private AdsHelper adsHelper;
    private ImageView shirtImage, itemImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        shirtImage = findViewById(R.id.shirtImage);
        itemImage = findViewById(R.id.itemImage);

        // The interstitial is loaded here, on create, so one can be ready by the time the first
        // pick reaches showPicked.
        adsHelper = new AdsHelper(this);
        adsHelper.showBanner(constant_value.fb_design);
        adsHelper.loadFbInterstitialAd();

        findViewById(R.id.addItemBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Bundle and dialog are built on every click; the names and lengths arrays
                // travel side by side under these keys.
                Bundle bundle = new Bundle();
                bundle.putStringArray("ITEMS_NAMES", getResources().getStringArray(R.array.items_names));
                bundle.putIntArray("ITEMS_LENGTHS", getResources().getIntArray(R.array.items_lengths));
                ItemsDialogs.AddItemsDialog dialog = new ItemsDialogs.AddItemsDialog(MainActivity.this, bundle);
                dialog.setDialogsListener(MainActivity.this);
                dialog.show();
            }
        });
        findViewById(R.id.addShirtBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putStringArray("SHIRTS_NAMES", getResources().getStringArray(R.array.shirts_names));
                bundle.putIntArray("SHIRTS_LENGTHS", getResources().getIntArray(R.array.shirts_lengths));
                ItemsDialogs.AddShirtDialog dialog = new ItemsDialogs.AddShirtDialog(MainActivity.this, bundle);
                dialog.setDialogsListener(MainActivity.this);
                dialog.show();
            }
        });
    }

    @Override
    public void tshirtAdded(String url, int pos) {
        showPicked(url, shirtImage);
    }

    @Override
    public void itemAdded(String url, int pos) {
        showPicked(url, itemImage);
    }

    /**
     * Both pick callbacks end here. The image goes through the App's shared loader and display
     * options, as the grid cells do, and every pick, even of the same URL, asks for the
     * interstitial.
     */
    private void showPicked(String url, ImageView view) {
        App app = (App) getApplication();
        app.getImgLoader().displayImage(url, view, app.getOptions());
        adsHelper.showFbInterstitialAd();
    }
}
