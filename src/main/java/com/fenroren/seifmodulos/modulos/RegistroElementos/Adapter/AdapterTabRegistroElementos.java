/*
 * Holds the fragments and their titles in two parallel lists filled by addFragment, and serves
 * them to the pager by position.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pestañas de entrada y salida del modulo de elementos, en el orden en que se agregan.
 */
public class AdapterTabRegistroElementos extends FragmentPagerAdapter {
    private final List<Fragment> listFragments = new ArrayList<>();
    private final List<String> listTitulos = new ArrayList<>();

    public AdapterTabRegistroElementos(FragmentManager fragmentManager) {
        // Only the visible page is resumed; the other pages stay at most started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String titulo) {
        // Both lists grow together, so a title always shares its fragment's index.
        listFragments.add(fragment);
        listTitulos.add(titulo);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to getCount() minus 1 throws IndexOutOfBoundsException from the
        // list.
        return listFragments.get(position);
    }

    @Override
    public int getCount() {
        return listFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listTitulos.get(position);
    }
}
