/*
 * Under Robolectric, checks that the application is RiesgosApplication and that Koin, started with
 * it, serves that same Application instance. It then walks the root-scope definitions of
 * ModulesKt.getModulo and resolves every view model through KoinJavaComponent.get, checking each
 * instance's type. The count must be exactly 32, so adding or removing a view model definition
 * means updating it.
 */
package com.fenroren.seifmodulos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
public class ModuloKoinTest {

    @Test
    public void koinArrancaConLaAplicacionYCadaViewModelSeConstruye() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof RiesgosApplication);
        // assertSame: Koin must hand out the very instance Robolectric created, not an equal copy.
        assertSame(app, KoinJavaComponent.get(Application.class));

        int viewModels = 0;
        for (BeanDefinition<?> definicion : ModulesKt.getModulo().getRootScope().getDefinitions()) {
            if (!ModuleExtKt.isViewModel(definicion)) continue;
            // The definition's Kotlin class is turned into a Java class so KoinJavaComponent.get
            // can resolve it.
            Class<?> clase = JvmClassMappingKt.getJavaClass(definicion.getPrimaryType());
            assertTrue(clase.getName(), clase.isInstance(KoinJavaComponent.get(clase)));
            viewModels++;
        }
        assertEquals(32, viewModels);
    }
}
