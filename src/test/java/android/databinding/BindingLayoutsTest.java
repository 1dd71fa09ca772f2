/*
 * Checks data binding across every layout resource: each layout the generated mapper knows must
 * inflate into a binding whose view fields are all filled, and a set variable must reach its view.
 * Inflation goes through the app theme so theme attributes resolve.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ViewItemTextBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEachView() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            // The mapper's key for a layout's first configuration is layout/<name>_0; only layouts
            // whose key maps back to their own id are binding layouts, and the rest are skipped.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") != id) continue;
            // A FrameLayout parent supplies layout params without attaching the view.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(inflater.getContext()), false);
            assertNotNull(f.getName(), binding);
            for (Field v : binding.getClass().getDeclaredFields()) {
                // mXxx fields hold variables; bound views are named after their ids or mboundViewN.
                if (Modifier.isStatic(v.getModifiers()) || v.getName().matches("m[A-Z].*")) continue;
                if (!View.class.isAssignableFrom(v.getType()) && !ViewDataBinding.class.isAssignableFrom(v.getType())) continue;
                v.setAccessible(true);
                assertNotNull(f.getName() + "." + v.getName(), v.get(binding));
            }
            bound++;
        }
        // The count of binding layouts; adding or removing a binding layout changes it.
        assertEquals(120, bound);
    }

    @Test
    public void aVariableShowsInItsView() {
        ViewItemTextBinding binding = ViewItemTextBinding.inflate(inflater);
        binding.setItem("全部订单");
        // Bindings are applied lazily on the next frame; without this call the text would still be
        // empty.
        binding.executePendingBindings();
        assertEquals("全部订单", ((TextView) binding.getRoot()).getText().toString());
    }
}
