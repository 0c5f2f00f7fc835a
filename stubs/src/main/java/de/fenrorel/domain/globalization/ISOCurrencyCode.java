package de.fenrorel.domain.globalization;

/**
 * Stand-in for the globalization library's ISOCurrencyCode (in-house, in no registry): a few ISO
 * 4217 currency codes.
 */
public enum ISOCurrencyCode {
    EUR, USD, GBP, CHF, CNY
}
