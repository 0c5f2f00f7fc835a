package de.fenrorel.purchasing.commons.utils.landed_cost;

/**
 * Creates landed cost calculators.
 */
public interface LandedCostCalculatorFactory {

    <PO, C, POCP, POCPD, POSPD, A, PODI> LandedCostCalculator<PO, C, POCP, POCPD, POSPD, A, PODI> getCalculator();
}
