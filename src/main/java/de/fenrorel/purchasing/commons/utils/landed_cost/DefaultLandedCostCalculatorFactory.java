/*
 * Spring component that returns a new, unconfigured LandedCostCalculatorImpl on every call. Each
 * caller must therefore set the providers and the callback on its own instance.
 */
package de.fenrorel.purchasing.commons.utils.landed_cost;

import org.springframework.stereotype.Component;

@Component
public class DefaultLandedCostCalculatorFactory implements LandedCostCalculatorFactory {

    @Override
    public <PO, C, POCP, POCPD, POSPD, A, PODI> LandedCostCalculator<PO, C, POCP, POCPD, POSPD, A, PODI>
    getCalculator() {
        return new LandedCostCalculatorImpl<>();
    }
}
