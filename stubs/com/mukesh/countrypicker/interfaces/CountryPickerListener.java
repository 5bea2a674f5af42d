/*
 * Stand-in for the country-picker library's listener, which no registry here serves: told the
 * picked country's name and ISO code.
 */
package com.mukesh.countrypicker.interfaces;

public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
