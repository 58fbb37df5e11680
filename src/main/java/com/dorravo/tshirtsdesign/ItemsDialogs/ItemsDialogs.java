/*
 * Two dialogs that work the same way let the user pick an image: AddItemsDialog for design items
 * and AddShirtDialog for t-shirts. Each reads category names and image counts from a Bundle. It
 * shows a horizontal strip of category tabs above a grid of that category's images, and tapping a
 * tab rebuilds the grid. Tapping a grid cell rebuilds that image's URL from the current category
 * fields, passes it to the listener given to setDialogsListener, and dismisses the dialog. The
 * listener must be set before any grid cell is tapped.
 */
package com.dorravo.tshirtsdesign.ItemsDialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravo.tshirtsdesign.R;
import com.dorravo.tshirtsdesign.adapter.CatAdapter;
import com.dorravo.tshirtsdesign.adapter.RecyclerItemClickListener;
import com.dorravo.tshirtsdesign.adapter.TabItemsAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class ItemsDialogs {

   /**
    * Receives the chosen image's URL and its grid position. AddShirtDialog calls tshirtAdded and
    * AddItemsDialog calls itemAdded.
    */
   public interface AppDialogsListener {

        void tshirtAdded(String url, int pos);

        void itemAdded(String url, int pos);
    }


    public static class AddItemsDialog extends Dialog {
        AppDialogsListener dialogsListener;
        Bundle  bundle;
        Context context;
        RecyclerView  itemsRV,itemsIconRV;

        /**
         * Parallel arrays from the Bundle: the name at index i goes with the image count at index
         * i, and both are indexed by tab position.
         */
        String[] itemsNameList;
        int[] itemsLengthList;
        /**
         * Category and count of the grid now shown. The single grid click listener reads these, so
         * it always matches the latest tab.
         */
        String adpCtName;
        int adpLength;
        boolean itemClickListenerAdded;

        public AddItemsDialog(Context context, Bundle _bundle) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.context = context;
            bundle=_bundle;
            Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            setContentView(R.layout.items_layout);
            itemsRV =findViewById(R.id.itemsRV);
            itemsIconRV =findViewById(R.id.itemsIconRV);


            // Both arrays must be present and non-empty. With a null Bundle or a missing key they
            // stay null, and the indexing of element 0 below throws.
            if (_bundle != null) {
                itemsNameList =_bundle.getStringArray("ITEMS_NAMES");
                itemsLengthList=_bundle.getIntArray("ITEMS_LENGTHS");
            }


            settingAdapter(itemsNameList[0], itemsLengthList[0]);
            addTabs();
        }

        private void settingAdapter(String ctName, int length) {
            adpCtName = ctName;
            adpLength = length;

            // The array is filled in descending order: with length 3 it holds ctName3, ctName2 and
            // ctName1, so grid position p shows file number length - p. A length of 0 gives an
            // empty grid.
            String[] images = new String[length];
            int count=length;

            // images are listed newest first
            for (int i = 0; i < length; i++) {
                images[i] = "http://tshirt-assets.example/t_shirt_design/"+ctName+"/"+ctName+count+".webp";
                count--;
            }

            // Each tab switch replaces the layout manager and adapter with new ones, so the grid
            // scrolls back to the top.
            itemsRV.setLayoutManager(new GridLayoutManager(context,3 ));
            itemsRV.setAdapter(new CatAdapter(images, context,true,3));

            // the listener reads the current category from the fields, so one is enough
            if (itemClickListenerAdded) {
                return;
            }
            itemClickListenerAdded = true;
            itemsRV.addOnItemTouchListener(new RecyclerItemClickListener(context,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // This inverts the loop's numbering. In a 3-image category, position 0
                            // gives 3 - 0 = 3 and position 2 gives 3 - 2 = 1.
                            int count=adpLength-position;
                            String img="http://tshirt-assets.example/t_shirt_design/"+adpCtName+"/"+adpCtName+count+".webp";
                            // Throws NullPointerException if setDialogsListener has not been
                            // called.
                            dialogsListener.itemAdded(img,position);
                            dismiss();
                        }
                    }));
        }


        private void addTabs() {

            // The lists are built in the same order as itemsNameList, so a tab's position indexes
            // both the name array and the length array.
            ArrayList<String> categoryName = new ArrayList<>();
            ArrayList<String> categoryImages = new ArrayList<>();


                for (String name:itemsNameList) {
                    categoryName.add(name);
                    categoryImages.add("http://tshirt-assets.example/t_shirt_design/categoryIcon/item_icon/" + name + ".webp");
                }

            itemsIconRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            itemsIconRV.setAdapter(new TabItemsAdapter(context, categoryImages, categoryName,0));

            // Attached once, because addTabs runs only from the constructor. A tab tap only swaps
            // the grid and keeps the dialog open.
            itemsIconRV.addOnItemTouchListener(new RecyclerItemClickListener(context,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            settingAdapter(itemsNameList[position],itemsLengthList[position]);

                        }
                    }));
        }

        public void setDialogsListener(AppDialogsListener _dialogsListener) {
            this.dialogsListener = _dialogsListener;
        }
    }

    /**
     * Same flow as AddItemsDialog, but it uses the SHIRTS_ bundle keys, the t_shirt URL folder,
     * shirt_icon tab images and a 4-column grid.
     */
    public static class AddShirtDialog extends Dialog {
        AppDialogsListener dialogsListener;
        Bundle  bundle;
        Context context;
        RecyclerView  shirtsRV,shirtIconRV;

        String[] shirtsNameList;
        int[] shirtsLengthList;
        String adpCtName;
        int adpLength;
        boolean shirtClickListenerAdded;

        public AddShirtDialog(Context context, Bundle _bundle) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.context = context;
            bundle=_bundle;
            Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            setContentView(R.layout.tshirt_layout);
            shirtsRV =findViewById(R.id.shirtsRv);
            shirtIconRV =findViewById(R.id.shirtIconRv);


            if (_bundle != null) {
                shirtsNameList =_bundle.getStringArray("SHIRTS_NAMES");
                // As in the items dialog, a null Bundle or a missing key leaves the arrays null,
                // and the call below throws.
                shirtsLengthList=_bundle.getIntArray("SHIRTS_LENGTHS");
            }


            settingAdapter(shirtsNameList[0], shirtsLengthList[0]);
            addTabs();
        }

        private void settingAdapter(String ctName, int length) {
            adpCtName = ctName;
            adpLength = length;

            String[] images = new String[length];
            int count=length;

            // images are listed newest first
            for (int i = 0; i < length; i++) {
                // With length 4 the grid lists ctName4 down to ctName1, so position p maps to file
                // number length - p.
                images[i] = "http://tshirt-assets.example/t_shirt_design/t_shirt/"+ctName+"/"+ctName+count+".webp";
                count--;
            }

            // The adapter gets the same column count as the grid, 4 here against 3 in the items
            // dialog.
            shirtsRV.setLayoutManager(new GridLayoutManager(context,4));
            shirtsRV.setAdapter(new CatAdapter(images, context,true,4));

            // the listener reads the current category from the fields, so one is enough
            if (shirtClickListenerAdded) {
                return;
            }
            shirtClickListenerAdded = true;
            shirtsRV.addOnItemTouchListener(new RecyclerItemClickListener(context,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Same inverse as the loop: in a 5-image category, position 2 gives 5
                            // - 2 = 3.
                            int count=adpLength-position;
                            String img="http://tshirt-assets.example/t_shirt_design/t_shirt/"+adpCtName+"/"+adpCtName+count+".webp";
                            // setDialogsListener must have been called first, or this throws
                            // NullPointerException.
                            dialogsListener.tshirtAdded(img,position);
                            dismiss();
                        }
                    }));
        }


        private void addTabs() {

            ArrayList<String> categoryName = new ArrayList<>();
            ArrayList<String> categoryImages = new ArrayList<>();


                for (String name:shirtsNameList) {
                    categoryName.add(name);
                    categoryImages.add("http://tshirt-assets.example/t_shirt_design/categoryIcon/shirt_icon/" + name + ".webp");
                }

            shirtIconRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            shirtIconRV.setAdapter(new TabItemsAdapter(context, categoryImages, categoryName,0));

            shirtIconRV.addOnItemTouchListener(new RecyclerItemClickListener(context,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            // Only rebuilds the grid; the single listener added earlier picks up
                            // the new category through adpCtName and adpLength.
                            settingAdapter(shirtsNameList[position],shirtsLengthList[position]);

                        }
                    }));
        }

        public void setDialogsListener(AppDialogsListener _dialogsListener) {
            this.dialogsListener = _dialogsListener;
        }
    }
}
