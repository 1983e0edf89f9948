package android.support.v7.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each id of R resolves, through the aapt-built table, to a resource of the field's name. */
@RunWith(RobolectricTestRunner.class)
public class RTest {
   private final Context context = RuntimeEnvironment.getApplication();
   private final Resources resources = context.getResources();

   @Test
   public void everyStringIdResolvesToItsString() throws IllegalAccessException {
      for (int id : idsNamedAsTheirFields(R.string.class)) {
         assertFalse(resources.getResourceEntryName(id), context.getString(id).isEmpty());
      }
      assertEquals("Play", context.getString(R.string.mr_controller_play));
   }

   @Test
   public void everyDrawableIdResolvesToItsDrawable() throws IllegalAccessException {
      for (int id : idsNamedAsTheirFields(R.drawable.class)) {
         assertNotNull(resources.getResourceEntryName(id), context.getDrawable(id));
      }
   }

   /** The ids of a class of R, each checked to resolve to an entry of its field's name. */
   private List<Integer> idsNamedAsTheirFields(Class<?> type) throws IllegalAccessException {
      List<Integer> ids = new ArrayList<>();
      for (Field field : type.getFields()) {
         if (!Modifier.isStatic(field.getModifiers())) {
            continue; // Robolectric instruments android.* classes with an instance field of its own
         }
         int id = field.getInt(null);
         assertEquals(field.getName(), resources.getResourceEntryName(id));
         ids.add(id);
      }
      return ids;
   }
}
