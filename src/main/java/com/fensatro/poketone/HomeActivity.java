/*
 * Lists a fixed set of sounds in a RecyclerView, and can copy a chosen one from the app's raw
 * resources to external storage, register it in the MediaStore and make it the default ringtone or
 * notification tone. Storage permission gates everything. onResume and requestStoragePermission
 * either hide the permission overlay, build the list and get a player, or leave the overlay up.
 * Saving without permission only shows a storage warning. The views and the toast are set in
 * onInitialize, and saveAsRingtone and the lifecycle methods read them later.
 */
package com.fensatro.poketone;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensatro.ads.BannerAdActivity;
import com.fensatro.poketone.free.R;
import com.fensatro.poketone.music.MusicPlayer;
import com.fensatro.poketone.music.Player;
import com.fensatro.poketone.music.SoundModel;
import com.fensatro.poketone.util.AdFrequency;
import com.fensatro.poketone.util.StorageWarning;
import com.fensatro.poketone.util.cookies.CookieConsent;
import com.karumi.dexter.Dexter;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The layout comes from getLayoutResId, and onInitialize binds views and makes the toast. Each
 * lifecycle override calls super first and then acts on musicPlayer or the overlay.
 */
public class HomeActivity extends BannerAdActivity {

  /**
   * Set by ButterKnife.bind in onInitialize, so these view fields are null until that call has
   * run.
   */
  @BindView(R.id.my_recycler_view)
  RecyclerView recyclerView;
  /**
   * Covers the screen while storage permission is missing. onResume shows it without permission
   * and hides it with permission.
   */
  @BindView(R.id.activity_main_permissions_overlay_fl)
  FrameLayout permissionOverlayFl;
  @BindView(R.id.activity_main_enable_permission_btn)
  Button enablePermissionButton;

  /**
   * A single Toast made in onInitialize and shown again for each saved tone, rather than a new one
   * each time.
   */
  private Toast toast;
  /**
   * Replaced with a new LinearLayoutManager each time populateSounds builds the list.
   */
  private RecyclerView.LayoutManager layoutManager;

  /**
   * Null until startPlayback runs, which happens only with storage permission. Every lifecycle
   * override checks for null before using it.
   */
  Player musicPlayer;

  /**
   * Null until the first build in populateSounds. Its item count decides whether populateSounds
   * builds the list again.
   */
  SoundAdapter soundAdapter;

  /**
   * Passes straight to saveAsRingtone. A type of true selects the ringtone slot and false the
   * notification slot.
   */
  void setRingtone(SoundModel sound, boolean type) {
    saveAsRingtone(sound, type);
  }

  /**
   * This method will save audio raw file as a ringtone.
   */
  void saveAsRingtone(SoundModel soundModel, boolean type) {

    // Checked on every save, because permission can be revoked in system settings while the list
    // is shown.
    boolean storageHasPermission = hasStoragePermission();

    if (storageHasPermission) {
      // Example: with external storage at /storage/emulated/0 the folder is
      // /storage/emulated/0/Android/data/<package name>, and the tone file goes inside it under
      // the model's file name.
      String folderName = getPackageName();
      File sdCard = Environment.getExternalStorageDirectory();
      String pathSystem = sdCard.getAbsolutePath() + File.separator + "Android" + File.separator + "data" + File.separator + folderName;
      File folder = new File(pathSystem);
      try {
        // forceMkdir creates every missing parent folder and throws if it cannot. The exception is
        // only logged, and the copy is still attempted.
        FileUtils.forceMkdir(folder);
      } catch (IOException e) {
        e.printStackTrace();
      }

      folder.mkdirs();

      // A given sound always maps to the same path, and opening the output stream truncates the
      // file, so saving it again overwrites the earlier copy.
      File file = new File(folder, soundModel.getFileName());

      // Opens the packaged sound bytes as a stream. The finally block below closes it.
      InputStream inputStream = getResources().openRawResource(soundModel.getSoundRes());

      FileOutputStream fileOutputStream = null;
      try {
        // If the file cannot be opened, the stream stays null. The loop below then still reads the
        // whole resource but writes nothing, and nothing is saved.
        fileOutputStream = new FileOutputStream(file);
      } catch (FileNotFoundException e1) {
        e1.printStackTrace();
      }

      // Copies in 1 KiB chunks. A 2500-byte resource would typically take reads of 1024, 1024 and
      // 452 bytes; read then returns -1 and the loop ends.
      byte buffer[] = new byte[1024];
      int length = 0;
      try {
        while ((length = inputStream.read(buffer)) > 0) {
          if (fileOutputStream != null) {
            fileOutputStream.write(buffer, 0, length);
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
        // A failed copy leaves a cut-off file, which is not offered as a tone.
        return;
      } finally {
        // Both streams are closed here on success and on failure, including the early return from
        // the catch above.
        if (inputStream != null) {
          try {
            inputStream.close();
            if (fileOutputStream != null) {
              fileOutputStream.close();
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      // A null stream means the file was never opened, so nothing was written and no MediaStore
      // row is made.
      if (fileOutputStream == null) {
        return;
      }

      // Builds the row for the copied file. It holds the path, the title, the size measured after
      // the copy and the app name as artist. It also holds one WAV MIME type used for every sound,
      // and flags that list the file as ringtone, notification and alarm audio but not as music.
      ContentValues contentValues = new ContentValues();
      contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
      contentValues.put(MediaStore.MediaColumns.TITLE, soundModel.getTitle());
      contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
      contentValues.put(MediaStore.MediaColumns.SIZE, file.length());
      contentValues.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
      contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true);
      contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
      contentValues.put(MediaStore.Audio.Media.IS_ALARM, true);
      contentValues.put(MediaStore.Audio.Media.IS_MUSIC, false);

      // Chooses the audio content URI for the storage volume that holds this path.
      Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

      // Removes any row already pointing at this exact path, so saving the same sound twice leaves
      // one row instead of two.
      getContentResolver().delete(
          uri, MediaStore.MediaColumns.DATA + "=?", new String[] {file.getAbsolutePath()}
      );

      // insert returns null when the row cannot be added; the check below relies on that.
      Uri newUri = this.getContentResolver().insert(uri, contentValues);

      // The default tone is set, and the toast and the video-ad check happen, only when the insert
      // returned a row.
      if (newUri != null) {
        // Setting the default tone writes a system setting. openWriteSettings opens the screen
        // where the user can let this package do that.
        RingtoneManager.setActualDefaultRingtoneUri(
            this,
            type ? RingtoneManager.TYPE_RINGTONE : RingtoneManager.TYPE_NOTIFICATION,
            newUri
        );
        // Confirms the save with the toast built in onInitialize.
        toast.show();
        // Video ads come only after a successful save, and only when AdFrequency allows one on
        // this call.
        if (AdFrequency.shouldShowVideoAd(this)) {
          setupAds();
        }
      }
    } else {
      // Without permission nothing is copied or registered; only the warning appears.
      StorageWarning.showStorageWarning(this);
    }
  }

  /**
   * Without storage permission, a request with HomePermissionListener is made only when no
   * Dexter request is ongoing. With permission, the overlay is hidden and the list and
   * playback start right away.
   */
  final void requestStoragePermission() {
    // Checked again here, so a call made after permission was granted skips the request.
    if (!hasStoragePermission()) {
      if (!Dexter.isRequestOngoing()) {
        // Asks for WRITE_EXTERNAL_STORAGE through Dexter, with the answer delivered to a
        // HomePermissionListener that holds this activity.
        Dexter.checkPermission(new HomePermissionListener(this), Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }
    } else {
      // The overlay is hidden before the list is built here, while onResume hides it afterwards.
      // Both paths end with the list shown and a player obtained.
      permissionOverlayFl.setVisibility(View.GONE);
      populateSounds();
      startPlayback();
    }
  }

  private boolean hasStoragePermission() {
    // Queried on each call rather than cached, so the answer reflects changes made in system
    // settings while the app was in the background.
    return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Builds the list only when there is no adapter yet or it has no items. Repeated
   * calls from onResume therefore keep the existing adapter and layout manager.
   */
  final void populateSounds() {
    // Example: the first onResume with permission finds soundAdapter null and builds all 151
    // entries. Later resumes see 151 items and skip the whole block.
    if (soundAdapter == null || soundAdapter.getItemCount() == 0) {
      recyclerView.setVisibility(View.VISIBLE);
      // A change duration of zero turns off the cross-fade RecyclerView plays when an item is
      // updated, so changed rows switch at once.
      recyclerView.getItemAnimator().setChangeDuration(0L);

      // Tells RecyclerView that item changes never resize the list view itself, which lets it skip
      // a full layout pass on those changes.
      recyclerView.setHasFixedSize(true);

      layoutManager = new LinearLayoutManager(this);
      recyclerView.setLayoutManager(layoutManager);

      // Holds 151 entries in display order. Each passes a raw sound resource, a short lowercase
      // key, a display title and a drawable id.
      List<SoundModel> soundArray = new ArrayList<>();

      soundArray.add(new SoundModel(R.raw.byte_data_219, "bulbasaur", "Bulbasaur", R.drawable.afh_534));
      soundArray.add(new SoundModel(R.raw.byte_data_220, "ivysaur", "Ivysaur", R.drawable.afh_535));
      soundArray.add(new SoundModel(R.raw.byte_data_221, "venusaur", "Venusaur", R.drawable.afh_536));
      soundArray.add(new SoundModel(R.raw.byte_data_222, "charmander", "Charmander", R.drawable.afh_537));
      soundArray.add(new SoundModel(R.raw.byte_data_223, "charmeleon", "Charmeleon", R.drawable.afh_538));
      soundArray.add(new SoundModel(R.raw.byte_data_224, "charizard", "Charizard", R.drawable.afh_539));
      soundArray.add(new SoundModel(R.raw.byte_data_225, "squirtle", "Squirtle", R.drawable.afh_540));
      soundArray.add(new SoundModel(R.raw.byte_data_226, "wartortle", "Wartortle", R.drawable.afh_541));
      soundArray.add(new SoundModel(R.raw.byte_data_227, "blastoise", "Blastoise", R.drawable.afh_542));
      soundArray.add(new SoundModel(R.raw.byte_data_228, "caterpie", "Caterpie", R.drawable.afh_543));
      soundArray.add(new SoundModel(R.raw.byte_data_230, "metapod", "Metapod", R.drawable.afh_544));
      soundArray.add(new SoundModel(R.raw.byte_data_231, "butterfree", "Butterfree", R.drawable.afh_545));
      soundArray.add(new SoundModel(R.raw.byte_data_232, "weedle", "Weedle", R.drawable.afh_546));
      soundArray.add(new SoundModel(R.raw.byte_data_233, "kakuna", "Kakuna", R.drawable.afh_547));
      soundArray.add(new SoundModel(R.raw.byte_data_234, "beedrill", "Beedrill", R.drawable.afh_548));
      soundArray.add(new SoundModel(R.raw.byte_data_235, "pidgey", "Pidgey", R.drawable.afh_549));
      soundArray.add(new SoundModel(R.raw.byte_data_236, "pidgotto", "Pidgotto", R.drawable.afh_550));
      soundArray.add(new SoundModel(R.raw.byte_data_237, "pidgeot", "Pidgeot", R.drawable.afh_551));
      soundArray.add(new SoundModel(R.raw.byte_data_238, "rattata", "Rattata", R.drawable.afh_552));
      soundArray.add(new SoundModel(R.raw.byte_data_239, "raticate", "Raticate", R.drawable.afh_553));
      soundArray.add(new SoundModel(R.raw.byte_data_240, "spearow", "Spearow", R.drawable.afh_554));
      soundArray.add(new SoundModel(R.raw.byte_data_241, "fearow", "Fearow", R.drawable.afh_555));
      soundArray.add(new SoundModel(R.raw.byte_data_242, "ekans", "Ekans", R.drawable.afh_556));
      soundArray.add(new SoundModel(R.raw.byte_data_243, "arbok", "Arbok", R.drawable.afh_557));
      soundArray.add(new SoundModel(R.raw.byte_data_244, "pikachu", "Pikachu", R.drawable.afh_558));
      soundArray.add(new SoundModel(R.raw.byte_data_245, "raichu", "Raichu", R.drawable.afh_559));
      soundArray.add(new SoundModel(R.raw.byte_data_246, "sandshrew", "Sandshrew", R.drawable.afh_560));
      soundArray.add(new SoundModel(R.raw.byte_data_247, "sandslash", "Sandslash", R.drawable.afh_561));
      // Display titles may contain brackets, apostrophes or dots, as here and in some later rows,
      // while the keys stay lowercase letters and underscores.
      soundArray.add(new SoundModel(R.raw.byte_data_248, "nidoran_female", "Nidoran [f]", R.drawable.afh_562));
      soundArray.add(new SoundModel(R.raw.byte_data_249, "nidorina", "Nidorina", R.drawable.afh_563));
      soundArray.add(new SoundModel(R.raw.byte_data_250, "nidoqueen", "Nidoqueen", R.drawable.afh_564));
      soundArray.add(new SoundModel(R.raw.byte_data_251, "nidoran_male", "Nidoran [m]", R.drawable.afh_565));
      soundArray.add(new SoundModel(R.raw.byte_data_252, "nidorino", "Nidorino", R.drawable.afh_566));
      soundArray.add(new SoundModel(R.raw.byte_data_253, "nidoking", "Nidoking", R.drawable.afh_567));
      soundArray.add(new SoundModel(R.raw.byte_data_254, "clefairy", "Clefairy", R.drawable.afh_568));
      soundArray.add(new SoundModel(R.raw.byte_data_255, "clefable", "Clefable", R.drawable.afh_569));
      soundArray.add(new SoundModel(R.raw.byte_data_256, "vulpix", "Vulpix", R.drawable.afh_570));
      soundArray.add(new SoundModel(R.raw.byte_data_257, "ninetales", "Ninetales", R.drawable.afh_571));
      soundArray.add(new SoundModel(R.raw.byte_data_258, "jigglypuff", "Jigglypuff", R.drawable.afh_572));
      soundArray.add(new SoundModel(R.raw.byte_data_259, "wigglytuff", "Wigglytuff", R.drawable.afh_573));
      soundArray.add(new SoundModel(R.raw.byte_data_260, "zubat", "Zubat", R.drawable.afh_574));
      soundArray.add(new SoundModel(R.raw.byte_data_261, "golbat", "Golbat", R.drawable.afh_575));
      soundArray.add(new SoundModel(R.raw.byte_data_262, "oddish", "Oddish", R.drawable.afh_576));
      soundArray.add(new SoundModel(R.raw.byte_data_263, "gloom", "Gloom", R.drawable.afh_577));
      soundArray.add(new SoundModel(R.raw.byte_data_264, "vileplume", "Vileplume", R.drawable.afh_578));
      soundArray.add(new SoundModel(R.raw.byte_data_265, "paras", "Paras", R.drawable.afh_579));
      soundArray.add(new SoundModel(R.raw.byte_data_266, "parasect", "Parasect", R.drawable.afh_580));
      soundArray.add(new SoundModel(R.raw.byte_data_267, "venonat", "Venonat", R.drawable.afh_581));
      soundArray.add(new SoundModel(R.raw.byte_data_268, "venomoth", "Venomoth", R.drawable.afh_582));
      soundArray.add(new SoundModel(R.raw.byte_data_269, "digglet", "Digglet", R.drawable.afh_583));
      soundArray.add(new SoundModel(R.raw.byte_data_270, "dugtrio", "Dugtrio", R.drawable.afh_584));
      soundArray.add(new SoundModel(R.raw.byte_data_271, "meowth", "Meowth", R.drawable.afh_585));
      soundArray.add(new SoundModel(R.raw.byte_data_272, "persian", "Persian", R.drawable.afh_586));
      soundArray.add(new SoundModel(R.raw.byte_data_273, "psyduck", "Psyduck", R.drawable.afh_587));
      soundArray.add(new SoundModel(R.raw.byte_data_274, "golduck", "Golduck", R.drawable.afh_588));
      soundArray.add(new SoundModel(R.raw.byte_data_275, "mankey", "Mankey", R.drawable.afh_589));
      soundArray.add(new SoundModel(R.raw.byte_data_276, "primeape", "Primeape", R.drawable.afh_590));
      soundArray.add(new SoundModel(R.raw.byte_data_277, "growlithe", "Growlithe", R.drawable.afh_591));
      soundArray.add(new SoundModel(R.raw.byte_data_278, "arcanine", "Arcanine", R.drawable.afh_592));
      soundArray.add(new SoundModel(R.raw.byte_data_279, "poliwag", "Poliwag", R.drawable.afh_593));
      soundArray.add(new SoundModel(R.raw.byte_data_280, "poliwhirl", "Poliwhirl", R.drawable.afh_594));
      soundArray.add(new SoundModel(R.raw.byte_data_281, "poliwrath", "Poliwrath", R.drawable.afh_595));
      soundArray.add(new SoundModel(R.raw.byte_data_282, "abra", "Abra", R.drawable.afh_596));
      soundArray.add(new SoundModel(R.raw.byte_data_283, "kadabra", "Kadabra", R.drawable.afh_597));
      soundArray.add(new SoundModel(R.raw.byte_data_284, "alakazam", "Alakazam", R.drawable.afh_598));
      soundArray.add(new SoundModel(R.raw.byte_data_285, "machop", "Machop", R.drawable.afh_599));
      soundArray.add(new SoundModel(R.raw.byte_data_286, "machoke", "Machoke", R.drawable.afh_600));
      soundArray.add(new SoundModel(R.raw.byte_data_287, "machamp", "Machamp", R.drawable.afh_601));
      soundArray.add(new SoundModel(R.raw.byte_data_288, "bellsprout", "Bellsprout", R.drawable.afh_602));
      soundArray.add(new SoundModel(R.raw.byte_data_289, "weepinbell", "Weepinbell", R.drawable.afh_603));
      soundArray.add(new SoundModel(R.raw.byte_data_290, "victreebel", "Victreebel", R.drawable.afh_604));
      soundArray.add(new SoundModel(R.raw.byte_data_291, "tentacool", "Tentacool", R.drawable.afh_605));
      soundArray.add(new SoundModel(R.raw.byte_data_292, "tentacruel", "Tentacruel", R.drawable.afh_606));
      soundArray.add(new SoundModel(R.raw.byte_data_293, "geodude", "Geodude", R.drawable.afh_607));
      soundArray.add(new SoundModel(R.raw.byte_data_294, "graveler", "Graveler", R.drawable.afh_608));
      soundArray.add(new SoundModel(R.raw.byte_data_295, "golem", "Golem", R.drawable.afh_609));
      soundArray.add(new SoundModel(R.raw.byte_data_296, "ponyta", "Ponyta", R.drawable.afh_610));
      soundArray.add(new SoundModel(R.raw.byte_data_297, "rapidash", "Rapidash", R.drawable.afh_611));
      soundArray.add(new SoundModel(R.raw.byte_data_298, "slowpoke", "Slowpoke", R.drawable.afh_612));
      soundArray.add(new SoundModel(R.raw.byte_data_299, "slowbro", "Slowbro", R.drawable.afh_613));
      soundArray.add(new SoundModel(R.raw.byte_data_300, "magnemite", "Magnemite", R.drawable.afh_614));
      soundArray.add(new SoundModel(R.raw.byte_data_301, "magnetone", "Magnetone", R.drawable.afh_615));
      soundArray.add(new SoundModel(R.raw.byte_data_302, "farfetchd", "Farfetch'd", R.drawable.afh_616));
      soundArray.add(new SoundModel(R.raw.byte_data_303, "doduo", "Doduo", R.drawable.afh_617));
      soundArray.add(new SoundModel(R.raw.byte_data_304, "dodrio", "Dodrio", R.drawable.afh_618));
      soundArray.add(new SoundModel(R.raw.byte_data_305, "seel", "Seel", R.drawable.afh_619));
      soundArray.add(new SoundModel(R.raw.byte_data_306, "dewgong", "Dewgong", R.drawable.afh_620));
      soundArray.add(new SoundModel(R.raw.byte_data_307, "grimer", "Grimer", R.drawable.afh_621));
      soundArray.add(new SoundModel(R.raw.byte_data_308, "muk", "Muk", R.drawable.afh_622));
      soundArray.add(new SoundModel(R.raw.byte_data_309, "shellder", "Shellder", R.drawable.afh_623));
      soundArray.add(new SoundModel(R.raw.byte_data_310, "cloyster", "Cloyster", R.drawable.afh_624));
      soundArray.add(new SoundModel(R.raw.byte_data_311, "gastly", "Gastly", R.drawable.afh_625));
      soundArray.add(new SoundModel(R.raw.byte_data_312, "haunter", "Haunter", R.drawable.afh_626));
      soundArray.add(new SoundModel(R.raw.byte_data_313, "gendar", "Gendar", R.drawable.afh_627));
      soundArray.add(new SoundModel(R.raw.byte_data_314, "onix", "Onix", R.drawable.afh_628));
      soundArray.add(new SoundModel(R.raw.byte_data_315, "drowzee", "Drowzee", R.drawable.afh_629));
      soundArray.add(new SoundModel(R.raw.byte_data_316, "hypno", "Hypno", R.drawable.afh_630));
      soundArray.add(new SoundModel(R.raw.byte_data_317, "krabby", "Krabby", R.drawable.afh_631));
      soundArray.add(new SoundModel(R.raw.byte_data_318, "kingler", "Kingler", R.drawable.afh_632));
      soundArray.add(new SoundModel(R.raw.byte_data_319, "voltorb", "Voltorb", R.drawable.afh_633));
      soundArray.add(new SoundModel(R.raw.byte_data_320, "electrode", "Electrode", R.drawable.afh_634));
      soundArray.add(new SoundModel(R.raw.byte_data_321, "exeggcute", "Exeggcute", R.drawable.afh_635));
      soundArray.add(new SoundModel(R.raw.byte_data_322, "exeggutor", "Exeggutor", R.drawable.afh_636));
      soundArray.add(new SoundModel(R.raw.byte_data_323, "cubeone", "Cubeone", R.drawable.afh_637));
      soundArray.add(new SoundModel(R.raw.byte_data_324, "marowak", "Marowak", R.drawable.afh_638));
      soundArray.add(new SoundModel(R.raw.byte_data_325, "hitmonlee", "Hitmonlee", R.drawable.afh_639));
      soundArray.add(new SoundModel(R.raw.byte_data_326, "hitmonchan", "Hitmonchan", R.drawable.afh_640));
      soundArray.add(new SoundModel(R.raw.byte_data_327, "lickitung", "Lickitung", R.drawable.afh_641));
      soundArray.add(new SoundModel(R.raw.byte_data_328, "koffing", "Koffing", R.drawable.afh_642));
      soundArray.add(new SoundModel(R.raw.byte_data_329, "weezing", "Weezing", R.drawable.afh_643));
      soundArray.add(new SoundModel(R.raw.byte_data_330, "rhyhorn", "Rhyhorn", R.drawable.afh_644));
      soundArray.add(new SoundModel(R.raw.byte_data_331, "rhydon", "Rhydon", R.drawable.afh_645));
      soundArray.add(new SoundModel(R.raw.byte_data_332, "chansey", "Chansey", R.drawable.afh_646));
      soundArray.add(new SoundModel(R.raw.byte_data_333, "tangela", "Tangela", R.drawable.afh_647));
      soundArray.add(new SoundModel(R.raw.byte_data_334, "tangaskhan", "Tangaskhan", R.drawable.afh_648));
      soundArray.add(new SoundModel(R.raw.byte_data_335, "horsea", "Horsea", R.drawable.afh_649));
      soundArray.add(new SoundModel(R.raw.byte_data_336, "seadra", "Seadra", R.drawable.afh_650));
      soundArray.add(new SoundModel(R.raw.byte_data_337, "goldeen", "Goldeen", R.drawable.afh_651));
      soundArray.add(new SoundModel(R.raw.byte_data_338, "seaking", "Seaking", R.drawable.afh_652));
      soundArray.add(new SoundModel(R.raw.byte_data_339, "staryu", "Staryu", R.drawable.afh_653));
      soundArray.add(new SoundModel(R.raw.byte_data_340, "starmie", "Starmie", R.drawable.afh_654));
      soundArray.add(new SoundModel(R.raw.byte_data_341, "mrmime", "Mr.Mime", R.drawable.afh_655));
      soundArray.add(new SoundModel(R.raw.byte_data_342, "scyther", "Scyther", R.drawable.afh_656));
      soundArray.add(new SoundModel(R.raw.byte_data_343, "jynx", "Jynx", R.drawable.afh_657));
      soundArray.add(new SoundModel(R.raw.byte_data_344, "electabuzz", "Electabuzz", R.drawable.afh_658));
      soundArray.add(new SoundModel(R.raw.byte_data_345, "magmar", "Magmar", R.drawable.afh_659));
      soundArray.add(new SoundModel(R.raw.byte_data_346, "pinsir", "Pinsir", R.drawable.afh_660));
      soundArray.add(new SoundModel(R.raw.byte_data_347, "tauros", "Tauros", R.drawable.afh_661));
      soundArray.add(new SoundModel(R.raw.byte_data_348, "magikarp", "Magikarp", R.drawable.afh_662));
      soundArray.add(new SoundModel(R.raw.byte_data_349, "gyarados", "Gyarados", R.drawable.afh_663));
      soundArray.add(new SoundModel(R.raw.byte_data_350, "lapras", "Lapras", R.drawable.afh_664));
      soundArray.add(new SoundModel(R.raw.byte_data_351, "ditto", "Ditto", R.drawable.afh_665));
      soundArray.add(new SoundModel(R.raw.byte_data_352, "eevee", "Eevee", R.drawable.afh_666));
      soundArray.add(new SoundModel(R.raw.byte_data_354, "vaporeon", "Vaporeon", R.drawable.afh_667));
      soundArray.add(new SoundModel(R.raw.byte_data_355, "jolteon", "Jolteon", R.drawable.afh_668));
      soundArray.add(new SoundModel(R.raw.byte_data_356, "flareon", "Flareon", R.drawable.afh_669));
      soundArray.add(new SoundModel(R.raw.byte_data_357, "porygon", "Porygon", R.drawable.afh_670));
      soundArray.add(new SoundModel(R.raw.byte_data_358, "omanyte", "Omanyte", R.drawable.afh_671));
      soundArray.add(new SoundModel(R.raw.byte_data_359, "omastar", "Omastar", R.drawable.afh_672));
      soundArray.add(new SoundModel(R.raw.byte_data_360, "kabuto", "Kabuto", R.drawable.afh_673));
      soundArray.add(new SoundModel(R.raw.byte_data_361, "kabutops", "Kabutops", R.drawable.afh_674));
      soundArray.add(new SoundModel(R.raw.byte_data_362, "aerodactyl", "Aerodactyl", R.drawable.afh_675));
      soundArray.add(new SoundModel(R.raw.byte_data_363, "snorlax", "Snorlax", R.drawable.afh_676));
      soundArray.add(new SoundModel(R.raw.byte_data_364, "articuno", "Articuno", R.drawable.afh_677));
      soundArray.add(new SoundModel(R.raw.byte_data_365, "zapdos", "Zapdos", R.drawable.afh_678));
      soundArray.add(new SoundModel(R.raw.byte_data_366, "moltres", "Moltres", R.drawable.afh_679));
      soundArray.add(new SoundModel(R.raw.byte_data_367, "dratini", "Dratini", R.drawable.afh_680));
      soundArray.add(new SoundModel(R.raw.byte_data_368, "dragonair", "Dragonair", R.drawable.afh_681));
      soundArray.add(new SoundModel(R.raw.byte_data_369, "dragonite", "Dragonite", R.drawable.afh_682));
      soundArray.add(new SoundModel(R.raw.byte_data_370, "meowtwo", "Meowtwo", R.drawable.afh_683));
      soundArray.add(new SoundModel(R.raw.byte_data_371, "mew", "Mew", R.drawable.afh_684));

      // The adapter receives the list and a SoundItemActionHandler holding this activity. Setting
      // it on the view replaces any adapter set before.
      soundAdapter = new SoundAdapter(soundArray, new SoundItemActionHandler(this));
      recyclerView.setAdapter(soundAdapter);
    }
  }

  final void startPlayback() {
    // Runs on every onResume with permission, so the field is reassigned each time with whatever
    // getInstance returns for this activity and a new HomePlaybackListener.
    musicPlayer = MusicPlayer.getInstance(this, new HomePlaybackListener(this));
  }

  final void openWriteSettings() {
    // Opens the system screen where the user allows this package to modify system settings; the
    // package: URI points that screen at this app.
    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
    intent.setData(Uri.parse("package:" + getPackageName()));
    // NEW_TASK lets the settings screen start in its own task rather than on this activity's
    // stack.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  @Override
  protected void onInitialize(Bundle savedInstanceState) {
    // Binding comes first so the view fields are set; the toast made next is the one
    // saveAsRingtone shows.
    ButterKnife.bind(this);
    toast = Toast.makeText(this, "New tone set!", Toast.LENGTH_SHORT);
    // The consent dialog appears only when CookieConsent reports that consent is still needed, and
    // its choices go to a HomeActionHandler holding this activity.
    if (CookieConsent.needsConsent(this)) {
      CookieConsent.showDialog(this, new HomeActionHandler(this));
    }
  }

  @Override
  protected int getLayoutResId() {
    // Supplies the layout that holds the RecyclerView, the overlay and the button bound above.
    return R.layout.activity_main;
  }

  @Override
  protected void onDestroy() {
    // musicPlayer stays null if permission was never granted, hence the check.
    super.onDestroy();
    if (musicPlayer != null) {
      musicPlayer.release();
    }
  }

  @Override
  protected void onPause() {
    // Playback pauses when the activity leaves the foreground. The next onResume obtains a player
    // again through startPlayback.
    super.onPause();
    if (musicPlayer != null) {
      musicPlayer.pause();
    }
  }

  @OnClick(R.id.activity_main_enable_permission_btn) void onPermissionButton() {
    // Opens this app's details page in system settings, where storage permission can be switched
    // on. Uri.fromParts builds the package:<name> URI for it.
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on each return to the activity, including after the settings screens opened above, so
    // permission granted there shows the list without a restart.
    if (hasStoragePermission()) {
      populateSounds();
      startPlayback();
      permissionOverlayFl.setVisibility(View.GONE);
    } else {
      // Without permission the overlay stays on top, and the list and player are left untouched.
      permissionOverlayFl.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Stops the player here; onPause has already paused it by this point, and onDestroy releases
    // it later.
    if (musicPlayer != null) {
      musicPlayer.stop();
    }
  }
}
