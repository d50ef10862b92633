/*
 * Walks every static int field of the id holder classes. For each one it checks that the resource
 * table knows the id, that the entry name equals the field name and that the generated R class of
 * that resource type holds the same value. The final count catches fields being added or removed
 * without the expected total being updated.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /**
     * Adding or removing a holder here changes the field total that the final assertion expects.
     */
    private static final Class<?>[] HOLDERS = {
            ViewIds.class, ViewTagIds.class, ViewTreeIds.class, SavedStateOwnerIds.class, ViewModelOwnerIds.class,
            StringResources.class, AppCompatStringIds.class, ColorRes.class, AppCompatColorIds.class, FontAttributeIds.class,
            ArrayResourceIds.class, ResourceIds.class, BrowserActionsResIds.class,
    };

    @Test
    public void everyPinnedIdKeepsItsValueInRAndInTheResourceTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> holder : HOLDERS) {
            for (Field field : holder.getDeclaredFields()) {
                // Only static int fields count; anything else is skipped and left out of the
                // total.
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                    continue;
                }
                int id = field.getInt(null);
                // getResourceTypeName throws Resources.NotFoundException for an id that is not in
                // the table, so a stale value fails here.
                String type = res.getResourceTypeName(id);
                String where = holder.getSimpleName() + "." + field.getName();
                // A field named x must point at the resource entry named x. The holder and field
                // go into the assertion message.
                assertEquals(where, field.getName(), res.getResourceEntryName(id));
                // The type name picks the nested R class, for example "string" gives
                // unnamed.R$string. Its field of the same name must hold the same id.
                assertEquals(where, id, Class.forName("unnamed.R$" + type).getField(field.getName()).getInt(null));
                count++;
            }
        }
        // Total number of pinned fields across all the holders.
        assertEquals(551, count);
    }
}
