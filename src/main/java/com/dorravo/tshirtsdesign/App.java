/*
 * Sets up process-wide services when the application starts. It configures the Universal Image
 * Loader singleton, initialises the Mobile Ads SDK and creates an app-open ad manager, which it
 * keeps in a field. Other code gets the configured loader and display options through the getters.
 * These return null until onCreate has run imageLoadingHelper.
 */
package com.dorravo.tshirtsdesign;

import android.graphics.Bitmap;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;

public class App extends MultiDexApplication {
    /**
     * The same options object is also set as the loader's default, so displays that pass no
     * options get these settings.
     */
    private DisplayImageOptions options;
    private ImageLoader imgLoader;
    AppOpenManager appOpenManager;
    public App() {
    }

    public ImageLoader getImgLoader() {
        return imgLoader;
    }

    public DisplayImageOptions getOptions() {
        return options;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        imageLoadingHelper();
        MobileAds.initialize(this);

        // Held in a field, so one manager exists per application instance and stays referenced
        // while it lives.
        appOpenManager = new AppOpenManager(this);
    }

    public void imageLoadingHelper() {
        // Directory where downloaded images are cached
        final File cacheDir = StorageUtils.getCacheDirectory(getApplicationContext());
        // The code first tries a bounded LRU disk cache of 50 * 1024 * 1024 = 52,428,800 bytes,
        // with at most 500 files. If opening it throws IOException, an unlimited cache in the same
        // directory is used instead, so image loading still gets a disk cache.
        DiskCache diskCache;
        try {
            diskCache = new LruDiskCache(cacheDir, null, new HashCodeFileNameGenerator(),
                    50 * 1024 * 1024, 500);
        } catch (IOException e) {
            diskCache = new UnlimitedDiskCache(cacheDir);
        }


        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, which halves bitmap memory
        // but drops transparency. resetViewBeforeLoading clears the target view, so a recycled
        // view does not show its old image while the new one loads.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // Uses 12 download threads at one below normal priority, served first-in first-out. Memory
        // uses a 2 * 1024 * 1024 = 2,097,152 byte LRU cache. denyCacheImageMultipleSizesInMemory
        // keeps one decoded size per image in memory.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                getApplicationContext())
                .threadPoolSize(12)
                .threadPriority(Thread.NORM_PRIORITY - 1)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .diskCache(diskCache)
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(500)
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new BaseImageDownloader(getApplicationContext()))
                .imageDecoder(new BaseImageDecoder(true))
                .defaultDisplayImageOptions(options)
                .writeDebugLogs()

                .build();

        // getInstance returns the process-wide singleton. Images can be displayed only after init.
        // A second init is ignored with a warning unless destroy is called first, so running this
        // method again does not apply a new configuration.
        imgLoader = ImageLoader.getInstance();
        imgLoader.init(config);
    }


}
