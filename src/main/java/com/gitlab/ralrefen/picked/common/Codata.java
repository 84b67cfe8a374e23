/*
 * Holds a table of physical constants as enum values, each carrying a quantity text, a numeric
 * value, a standard uncertainty and a unit string that the constructor stores in public final
 * fields. Callers read the fields straight from a constant such as Codata.G; nothing is computed,
 * and every number is a literal fixed when the class initializes. Several quantities appear under
 * more than one constant, so a search by quantity text can match several rows, while valueOf by
 * constant name matches at most one.
 */
package com.gitlab.ralrefen.picked.common;

/**
 * Based on CODATA Recommended Values of the Fundamental Physical Constants:
 * each constant has its quantity name, value, standard uncertainty and unit.
 * Values of defining constants are given without uncertainty (0).
 * Some constants are listed several times under different names.
 */
public enum Codata {
  /**
   * Each row passes its four arguments in the constructor's order: quantity text, value,
   * uncertainty, unit. Dimensionless ratios such as this one pass an empty unit string.
   * Declaration order fixes ordinal() and compareTo, so inserting a row in the middle shifts the
   * ordinal of every later constant and changes the iteration order of values() and of any EnumSet
   * or EnumMap built on this type.
   */
  apem("alpha particle-electron mass ratio", 7294.29954142, 0.00000024, ""),
  /**
   * Very small magnitudes are spelled out as plain decimals; Java reads these digits as the same
   * double as 6.6446573357e-27, so the leading zeros only affect how the row reads. The
   * uncertainty, 2e-37, is about 3.0e-11 of the value.
   */
  apm("alpha particle mass", 0.0000000000000000000000000066446573357, 0.0000000000000000000000000000000000002, "kg"),
  apmee("alpha particle mass energy equivalent", 0.00000000059719201914, 0.00000000000000000018, "J"),
  apmeeM("alpha particle mass energy equivalent in MeV", 3727.3794066, 0.0000011, "MeV"),
  apmu("alpha particle mass in u", 4.001506179127, 0.000000000063, "u"),
  apmom("alpha particle molar mass", 0.0040015061777, 0.0000000000012, "kg mol^-1"),
  appm("alpha particle-proton mass ratio", 3.97259969009, 0.00000000022, ""),
  apram("alpha particle relative atomic mass", 4.001506179127, 0.000000000063, ""),
  As("Angstrom star", 0.00000000010000149500, 0.00000000000000009, "m"),
  amc("atomic mass constant", 0.0000000000000000000000000016605390666, 0.0000000000000000000000000000000000005, "kg"),
  /**
   * m_u repeats amc's arguments exactly but is a distinct enum constant: amc == m_u and
   * amc.equals(m_u) are both false, because enum equality is identity, even though every field
   * holds the same content. Code that compares constants rather than their fields treats such
   * aliases as different entries.
   */
  m_u("atomic mass constant", 0.0000000000000000000000000016605390666, 0.0000000000000000000000000000000000005, "kg"),
  amcee("atomic mass constant energy equivalent", 0.00000000014924180856, 0.000000000000000000045, "J"),
  amceeM("atomic mass constant energy equivalent in MeV", 931.49410242, 0.00000028, "MeV"),
  amuev("atomic mass unit-electron volt relationship", 931494102.42, 0.28, "eV"),
  amuH("atomic mass unit-hartree relationship", 34231776.874, 0.01, "E_h"),
  /**
   * Large values mix scientific notation and plain digits ending in a dot; 68000000000000. is a
   * double literal equal to 6.8e13, which against 2.25234271871e23 gives a relative uncertainty of
   * about 3.0e-10.
   */
  amuh("atomic mass unit-hertz relationship", 2.25234271871E23, 68000000000000., "Hz"),
  amuim("atomic mass unit-inverse meter relationship", 751300661040000., 230000., "m^-1"),
  amuJ("atomic mass unit-joule relationship", 0.00000000014924180856, 0.000000000000000000045, "J"),
  amuK("atomic mass unit-kelvin relationship", 10809540191600., 3300., "K"),
  amukg("atomic mass unit-kilogram relationship", 0.0000000000000000000000000016605390666, 0.0000000000000000000000000000000000005, "kg"),
  /**
   * u shares value and uncertainty with amc, m_u, amukg and uamu, five rows in all, while their
   * quantity texts come in three forms, so grouping by quantity text does not collect all five.
   */
  u("atomic mass unit-kilogram relationship", 0.0000000000000000000000000016605390666, 0.0000000000000000000000000000000000005, "kg"),
  auo1h("atomic unit of 1st hyperpolarizability", 3.2063613061e-53, 1.5e-62, "C^3 m^3 J^-2"),
  auo2h("atomic unit of 2nd hyperpolarizability", 6.2353799905e-65, 3.8e-74, "C^4 m^4 J^-3"),
  /**
   * As the class comment describes for defining constants, the uncertainty is 0; it is an int
   * literal widened to 0.0 by the double parameter, so dividing it by this non-zero value gives
   * 0.0 rather than NaN.
   */
  auoa("atomic unit of action", 1.054571817e-34, 0, "J s"),
  auC("atomic unit of charge", 0.0000000000000000001602176634, 0, "C"),
  /**
   * qe, auC, ec, e, ev, eV and evJ all hold 1.602176634e-19, but the first four carry unit C and
   * the last three carry J, so only the unit field tells charge from energy among rows with this
   * value.
   */
  qe("atomic unit of charge", 0.0000000000000000001602176634, 0, "C"),
  auocd("atomic unit of charge density", 1081202384570., 490., "C m^-3"),
  auA("atomic unit of current", 0.00662361823751, 0.000000000000013, "A"),
  auoedm("atomic unit of electric dipole mom.", 8.4783536255e-30, 1.3e-39, "C m"),
  auoef("atomic unit of electric field", 514220674763., 78., "V m^-1"),
  auoefg("atomic unit of electric field gradient", 9.7173624292E21, 2900000000000., "V m^-2"),
  auoep("atomic unit of electric polarizability", 1.64877727436e-41, 5e-51, "C^2 m^2 J^-1"),
  auoept("atomic unit of electric potential", 27.211386245988, 0.000000000053, "V"),
  auoeqm("atomic unit of electric quadrupole mom.", 4.4865515246e-40, 1.4e-49, "C m^2"),
  /**
   * auoe holds the same value and uncertainty as He, E_h and HJ; changing one of these literals
   * leaves the others as they are, because each row is a separate literal, not a reference.
   */
  auoe("atomic unit of energy", 0.0000000000000000043597447222071, 0.0000000000000000000000000000085, "J"),
  auof("atomic unit of force", 0.000000082387234983, 0.000000000000000012, "N"),
  auol("atomic unit of length", 0.0000000000529177210903, 0.000000000000000000008, "m"),
  auomgdm("atomic unit of mag. dipole mom.", 1.85480201566e-23, 5.6e-33, "J T^-1"),
  auomgfd("atomic unit of mag. flux density", 235051.756758, 0.000071, "T"),
  auomg("atomic unit of magnetizability", 7.8910366008e-29, 4.8e-38, "J T^-2"),
  auom("atomic unit of mass", 0.00000000000000000000000000000091093837015, 0.00000000000000000000000000000000000000028, "kg"),
  auomo("atomic unit of momentum", 0.0000000000000000000000019928519141, 3e-34, "kg m s^-1"),
  auop("atomic unit of permittivity", 0.00000000011126500554500, 1.7e-20, "F m^-1"),
  auot("atomic unit of time", 0.000000000000000024188843265857, 4.7e-29, "s"),
  auov("atomic unit of velocity", 2187691.26364, 0.00033, "m s^-1"),
  /**
   * The trailing dot makes this a double literal; the same digits without it would form an integer
   * literal far outside the int range, which Java rejects at compile time. At about 6.02e23 the
   * value lies well above 2^53, so the stored double is the nearest representable number, not the
   * exact integer.
   */
  Ac("Avogadro constant", 602214076000000000000000., 0, "mol^-1"),
  L("Avogadro constant", 602214076000000000000000., 0, "mol^-1"),
  /**
   * Ac, L and N_A are three constants for one quantity text; a scan of values() that stops at the
   * first match on Avogadro constant returns Ac, because it is declared first.
   */
  N_A("Avogadro constant", 602214076000000000000000., 0, "mol^-1"),
  Bmg("Bohr magneton", 9.2740100783e-24, 2.8e-33, "J T^-1"),
  mu_B("Bohr magneton", 9.2740100783e-24, 2.8e-33, "J T^-1"),
  Bmge("Bohr magneton in eV/T", 0.000057883818060, 0.000000000000017, "eV T^-1"),
  /**
   * Bmgh's uncertainty 4.20 over 1.39962449361e10 is about 3.0e-10, the same relative size as
   * Bmg's 2.8e-33 over 9.2740100783e-24, since both rows carry the same Bohr magneton text with a
   * different unit suffix.
   */
  Bmgh("Bohr magneton in Hz/T", 13996244936.1, 4.20, "Hz T^-1"),
  Bmgimpt("Bohr magneton in inverse meter per tesla", 46.686447783, 0.000000014, "m^-1 T^-1"),
  BmgK("Bohr magneton in K/T", 0.67171381563, 0.0000000002, "K T^-1"),
  Br("Bohr radius", 0.0000000000529177210903, 0.000000000000000000008, "m"),
  a_0("Bohr radius", 0.0000000000529177210903, 0.000000000000000000008, "m"),
  Bc("Boltzmann constant", 0.000000000000000000000013806490, 0, "J K^-1"),
  k("Boltzmann constant", 0.000000000000000000000013806490, 0, "J K^-1"),
  Bce("Boltzmann constant in eV/K", 0.000086173332620, 0, "eV K^-1"),
  Bch("Boltzmann constant in Hz/K", 20836619120., 0, "Hz K^-1"),
  BcimpK("Boltzmann constant in inverse meter per kelvin", 69.50348004, 0, "m^-1 K^-1"),
  ciov("characteristic impedance of vacuum", 376.730313668, 0.000000057, "ohm"),
  cer("classical electron radius", 0.0000000000000028179403262, 0.0000000000000000000000013, "m"),
  r_e("classical electron radius", 0.0000000000000028179403262, 0.0000000000000000000000013, "m"),
  Cw("Compton wavelength", 0.00000000000242631023867, 0.00000000000000000000073, "m"),
  cq("conductance quantum", 0.000077480917290, 0, "S"),
  /**
   * The conventional-value rows carry uncertainty 0 and values close to 1, such as 1.00000008887
   * here, with the unit of the quantity named in their text.
   */
  cvoa("conventional value of ampere-90", 1.00000008887, 0, "A"),
  cvoc("conventional value of coulomb-90", 1.00000008887, 0, "C"),
  cvof("conventional value of farad-90", 0.9999999822, 0, "F"),
  cvoh("conventional value of henry-90", 1.00000001779, 0, "H"),
  /**
   * cvoJc holds 483597900000000 while Jc holds 483597848400000; the difference, 51600000, is about
   * 1.07e-7 of the value, so the two Josephson rows are not interchangeable.
   */
  cvoJc("conventional value of Josephson constant", 483597900000000., 0, "Hz V^-1"),
  cvoo("conventional value of ohm-90", 1.00000001779, 0, "ohm"),
  cvov("conventional value of volt-90", 1.00000010666, 0, "V"),
  /**
   * cvovKc holds 25812.807 and vKc holds 25812.80745; the gap, 0.00045, is about 1.7e-8 of the
   * value.
   */
  cvovKc("conventional value of von Klitzing constant", 25812.807, 0, "ohm"),
  cvow("conventional value of watt-90", 1.00000019553, 0, "W"),
  Cxu("Copper x unit", 0.000000000000100207697, 2.8e-20, "m"),
  /**
   * Negative values put the sign on value only; the uncertainty stays positive, so uncertainty
   * divided by value gives a negative ratio here, 1.2e-12 / -4.664345551e-4 ≈ -2.6e-9, unless
   * Math.abs(value) is used.
   */
  demg("deuteron-electron mag. mom. ratio", -0.0004664345551, 0.0000000000012, ""),
  dem("deuteron-electron mass ratio", 3670.48296788, 0.00000013, ""),
  dgf("deuteron g factor", 0.8574382338, 0.0000000022, ""),
  dmg("deuteron mag. mom.", 4.330735094e-27, 1.1e-35, "J T^-1"),
  mu_d("deuteron mag. mom.", 4.330735094e-27, 1.1e-35, "J T^-1"),
  dmgtBmg("deuteron mag. mom. to Bohr magneton ratio", 0.000466975457, 0.0000000000012, ""),
  dmgtnumg("deuteron mag. mom. to nuclear magneton ratio", 0.8574382338, 0.0000000022, ""),
  dm("deuteron mass", 0.0000000000000000000000000033435837724, 1e-36, "kg"),
  m_d("deuteron mass", 0.0000000000000000000000000033435837724, 1e-36, "kg"),
  dmee("deuteron mass energy equivalent", 0.00000000030050632310200, 0.000000000000000000091, "J"),
  dmeeM("deuteron mass energy equivalent in MeV", 1875.61294257, 0.00000057, "MeV"),
  dmu("deuteron mass in u", 2.013553212745, 0.00000000004, "u"),
  dmom("deuteron molar mass", 0.00201355321205, 0.00000000000061, "kg mol^-1"),
  dnmg("deuteron-neutron mag. mom. ratio", -0.44820653, 0.00000011, ""),
  dpmg("deuteron-proton mag. mom. ratio", 0.30701220939, 0.00000000079, ""),
  dpm("deuteron-proton mass ratio", 1.99900750139, 0.00000000011, ""),
  dram("deuteron relative atomic mass", 2.013553212745, 0.00000000004, ""),
  drcr("deuteron rms charge radius", 0.000000000000002127990, 7.4e-19, "m"),
  /**
   * A negative value with a positive uncertainty: 53 over 1.75882001076e11 gives a relative size
   * of about 3.0e-10 once the sign is dropped.
   */
  ectm("electron charge to mass quotient", -175882001076., 53., "C kg^-1"),
  edmg("electron-deuteron mag. mom. ratio", -2143.9234915, 0.0000056, ""),
  edm("electron-deuteron mass ratio", 0.0002724437107462, 0.0000000000000096, ""),
  egf("electron g factor", -2.00231930436256, 0.00000000000035, ""),
  /**
   * g_e repeats egf, negative value included, so code that checks the sign of a g factor sees the
   * same result for both.
   */
  g_e("electron g factor", -2.00231930436256, 0.00000000000035, ""),
  eg("electron gyromag. ratio", 176085963023., 53., "s^-1 T^-1"),
  egM("electron gyromag. ratio in MHz/T", 28024.9514242, 0.0000085, "MHz T^-1"),
  ehm("electron-helion mass ratio", 0.0001819543074573, 0.0000000000000079, ""),
  emg("electron mag. mom.", -9.2847647043e-24, 2.8e-33, "J T^-1"),
  emga("electron mag. mom. anomaly", 0.00115965218128, 0.00000000000018, ""),
  a_e("electron mag. mom. anomaly", 0.00115965218128, 0.00000000000018, ""),
  emgtBmg("electron mag. mom. to Bohr magneton ratio", -1.00115965218128, 0.00000000000018, ""),
  emgtnumg("electron mag. mom. to nuclear magneton ratio", -1838.28197188, 0.00000011, ""),
  em("electron mass", 0.00000000000000000000000000000091093837015, 0.00000000000000000000000000000000000000028, "kg"),
  m_e("electron mass", 0.00000000000000000000000000000091093837015, 0.00000000000000000000000000000000000000028, "kg"),
  emee("electron mass energy equivalent", 0.000000000000081871057769, 0.000000000000000000000025, "J"),
  emeeM("electron mass energy equivalent in MeV", 0.51099895, 0.00000000015, "MeV"),
  emu("electron mass in u", 0.000548579909065, 0.000000000000016, "u"),
  emom("electron molar mass", 0.00000054857990888, 1.7e-16, "kg mol^-1"),
  emumg("electron-muon mag. mom. ratio", 206.7669883, 0.0000046, ""),
  emum("electron-muon mass ratio", 0.00483633169, 0.00000000011, ""),
  enmg("electron-neutron mag. mom. ratio", 960.9205, 0.00023, ""),
  enm("electron-neutron mass ratio", 0.00054386734424, 0.00000000000026, ""),
  epmg("electron-proton mag. mom. ratio", -658.21068789, 0.00000020, ""),
  epm("electron-proton mass ratio", 0.000544617021487, 0.000000000000033, ""),
  eram("electron relative atomic mass", 0.000548579909065, 0.000000000000016, ""),
  etm("electron-tau mass ratio", 0.000287585, 0.000000019, ""),
  etapm("electron to alpha particle mass ratio", 0.0001370933554787, 0.0000000000000045, ""),
  etshmg("electron to shielded helion mag. mom. ratio", 864.058257, 0.000010, ""),
  etspmg("electron to shielded proton mag. mom. ratio", -658.2275971, 0.0000072, ""),
  etrm("electron-triton mass ratio", 0.0001819200062251, 0.0000000000000090, ""),
  ev("electron volt", 0.0000000000000000001602176634, 0, "J"),
  /**
   * ev and eV differ only in letter case; Java identifiers are case-sensitive, so both compile as
   * separate constants, and valueOf("EV") matches neither and throws IllegalArgumentException.
   */
  eV("electron volt", 0.0000000000000000001602176634, 0, "J"),
  evamu("electron volt-atomic mass unit relationship", 0.00000000107354410233, 0.00000000000000000032, "u"),
  evH("electron volt-hartree relationship", 0.036749322175655, 0.000000000000071, "E_h"),
  evh("electron volt-hertz relationship", 241798924200000., 0, "Hz"),
  evim("electron volt-inverse meter relationship", 806554.3937, 0, "m^-1"),
  evJ("electron volt-joule relationship", 0.0000000000000000001602176634, 0, "J"),
  evK("electron volt-kelvin relationship", 11604.51812, 0, "K"),
  evkg("electron volt-kilogram relationship", 1.782661921e-36, 0, "kg"),
  ec("elementary charge", 0.0000000000000000001602176634, 0, "C"),
  /**
   * e shares its value with ec and with the electron volt rows; its unit is C, matching ec.
   */
  e("elementary charge", 0.0000000000000000001602176634, 0, "C"),
  ecoh("elementary charge over h-bar", 1519267447000000., 0, "A J^-1"),
  Fc("Faraday constant", 96485.33212, 0, "C mol^-1"),
  F("Faraday constant", 96485.33212, 0, "C mol^-1"),
  Fcc("Fermi coupling constant", 0.000011663787, 0.000000000006, "GeV^-2"),
  fsc("fine-structure constant", 0.0072973525693, 0.0000000000011, ""),
  /**
   * alpha and fsc hold the same value; 1 / 0.0072973525693 ≈ 137.035999084, the value of ifsc, but
   * ifsc is its own literal, so 1 / alpha.value may differ from ifsc.value in the last bits of the
   * double.
   */
  alpha("fine-structure constant", 0.0072973525693, 0.0000000000011, ""),
  frc("first radiation constant", 0.00000000000000037417718520, 0, "W m^2"),
  c_1("first radiation constant", 0.00000000000000037417718520, 0, "W m^2"),
  frcfsr("first radiation constant for spectral radiance", 0.0000000000000001191042972, 0, "W m^2 sr^-1"),
  Hamu("hartree-atomic mass unit relationship", 0.0000000292126232205, 0.0000000000000000088, "u"),
  Hev("hartree-electron volt relationship", 27.211386245988, 0.000000000053, "eV"),
  He("Hartree energy", 0.0000000000000000043597447222071, 0.0000000000000000000000000000085, "J"),
  E_h("Hartree energy", 0.0000000000000000043597447222071, 0.0000000000000000000000000000085, "J"),
  Hee("Hartree energy in eV", 27.211386245988, 0.000000000053, "eV"),
  /**
   * 6579683920502000 lies below 2^53 (about 9.007e15), so this double holds the integer exactly,
   * unlike the Avogadro rows.
   */
  Hh("hartree-hertz relationship", 6579683920502000., 13000., "Hz"),
  Him("hartree-inverse meter relationship", 21947463.13632, 0.000043, "m^-1"),
  HJ("hartree-joule relationship", 0.0000000000000000043597447222071, 0.0000000000000000000000000000085, "J"),
  HK("hartree-kelvin relationship", 315775.02480407, 0.00000061, "K"),
  Hkg("hartree-kilogram relationship", 4.8508702095432e-35, 9.4e-47, "kg"),
  hem("helion-electron mass ratio", 5495.88528007, 0.00000024, ""),
  hgf("helion g factor", -4.255250615, 0.000000050, ""),
  hmg("helion mag. mom.", -1.074617532e-26, 1.3e-34, "J T^-1"),
  hmgtBmg("helion mag. mom. to Bohr magneton ratio", -0.001158740958, 0.000000000014, ""),
  hmgtnumg("helion mag. mom. to nuclear magneton ratio", -2.127625307, 0.000000025, ""),
  hm("helion mass", 0.0000000000000000000000000050064127796, 1.5e-36, "kg"),
  hmee("helion mass energy equivalent", 0.00000000044995394125, 0.00000000000000000014, "J"),
  hmeeM("helion mass energy equivalent in MeV", 2808.39160743, 0.00000085, "MeV"),
  hmu("helion mass in u", 3.014932247175, 0.000000000097, "u"),
  hmom("helion molar mass", 0.00301493224613, 0.00000000000091, "kg mol^-1"),
  hpm("helion-proton mass ratio", 2.99315267167, 0.00000000013, ""),
  hram("helion relative atomic mass", 3.014932247175, 0.000000000097, ""),
  hss("helion shielding shift", 0.00005996743, 0.000000000100, ""),
  hamu("hertz-atomic mass unit relationship", 4.4398216652e-24, 1.3e-33, "u"),
  hev("hertz-electron volt relationship", 0.000000000000004135667696, 0, "eV"),
  hH("hertz-hartree relationship", 1.519829846057e-16, 2.9e-28, "E_h"),
  him("hertz-inverse meter relationship", 0.000000003335640951, 0, "m^-1"),
  hJ("hertz-joule relationship", 6.62607015e-34, 0, "J"),
  hK("hertz-kelvin relationship", 0.000000000047992430730, 0, "K"),
  hkg("hertz-kilogram relationship", 7.372497323e-51, 0, "kg"),
  htfoC("hyperfine transition frequency of Cs-133", 9192631770., 0, "Hz"),
  /**
   * ifsc is stored, not derived from fsc; editing fsc alone leaves ifsc unchanged.
   */
  ifsc("inverse fine-structure constant", 137.035999084, 0.000000021, ""),
  imamu("inverse meter-atomic mass unit relationship", 1.3310250501e-15, 4e-25, "u"),
  imev("inverse meter-electron volt relationship", 0.000001239841984, 0, "eV"),
  imH("inverse meter-hartree relationship", 0.000000045563352529120, 0.000000000000000000088, "E_h"),
  imh("inverse meter-hertz relationship", 299792458., 0, "Hz"),
  imJ("inverse meter-joule relationship", 0.0000000000000000000000001986445857, 0, "J"),
  imK("inverse meter-kelvin relationship", 0.01438776877, 0, "K"),
  imkg("inverse meter-kilogram relationship", 2.210219094e-42, 0, "kg"),
  iocq("inverse of conductance quantum", 12906.40372, 0, "ohm"),
  Jc("Josephson constant", 483597848400000., 0, "Hz V^-1"),
  Jamu("joule-atomic mass unit relationship", 6700535256.5, 2.0, "u"),
  Jev("joule-electron volt relationship", 6241509074000000000., 0, "eV"),
  JH("joule-hartree relationship", 229371227839630000., 450000., "E_h"),
  Jh("joule-hertz relationship", 1.509190179E33, 0, "Hz"),
  Jim("joule-inverse meter relationship", 5034116567000000000000000., 0, "m^-1"),
  JK("joule-kelvin relationship", 7.242970516E22, 0, "K"),
  Jkg("joule-kilogram relationship", 0.0000000000000000111265005560, 0, "kg"),
  Kamu("kelvin-atomic mass unit relationship", 0.00000000000009251087301400, 2.8e-23, "u"),
  Kev("kelvin-electron volt relationship", 0.000086173332620, 0, "eV"),
  KH("kelvin-hartree relationship", 0.0000031668115634556, 0.0000000000000000061, "E_h"),
  Kh("kelvin-hertz relationship", 20836619120., 0, "Hz"),
  Kim("kelvin-inverse meter relationship", 69.50348004, 0, "m^-1"),
  KJ("kelvin-joule relationship", 1.380649e-23, 0, "J"),
  Kkg("kelvin-kilogram relationship", 1.536179187e-40, 0, "kg"),
  /**
   * An uncertainty of 1.8e17 against 6.0221407621e26 is about 3.0e-10 relative, so the large
   * absolute number is not a large relative spread.
   */
  kgamu("kilogram-atomic mass unit relationship", 6.0221407621E26, 180000000000000000., "u"),
  kgev("kilogram-electron volt relationship", 5.609588603E35, 0, "eV"),
  kgH("kilogram-hartree relationship", 2.0614857887409E34, 4E22, "E_h"),
  kgh("kilogram-hertz relationship", 1.356392489E50, 0, "Hz"),
  kgim("kilogram-inverse meter relationship", 4.524438335E41, 0, "m^-1"),
  kgJ("kilogram-joule relationship", 89875517870000000., 0, "J"),
  kgK("kilogram-kelvin relationship", 6.50965726E39, 0, "K"),
  lpos("lattice parameter of silicon", 0.000000000543102051100, 8.9e-18, "m"),
  lsois("lattice spacing of ideal Si (220)", 0.0000000001920155716, 0.0000000000000000032, "m"),
  /**
   * a repeats lsois, quantity text included, so both rows answer a search for lattice spacing of
   * ideal Si (220).
   */
  a("lattice spacing of ideal Si (220)", 0.0000000001920155716, 0.0000000000000000032, "m"),
  Lc100("Loschmidt constant (273.15 K, 100 kPa)", 26516458040000000000000000., 0, "m^-3"),
  /**
   * Lc100 and Lc101 differ only in the pressure inside their quantity text; n_0 on the next line
   * repeats Lc101, not Lc100.
   */
  Lc101("Loschmidt constant (273.15 K, 101.325 kPa)", 26867801110000000000000000., 0, "m^-3"),
  n_0("Loschmidt constant (273.15 K, 101.325 kPa)", 26867801110000000000000000., 0, "m^-3"),
  /**
   * 683 is an int literal; passing it to the double parameter widens it to 683.0, so value reads
   * as a double like every other row.
   */
  le("luminous efficacy", 683, 0, "lm W^-1"),
  mgfq("mag. flux quantum", 0.000000000000002067833848, 0, "Wb"),
  Phi_0("mag. flux quantum", 0.000000000000002067833848, 0, "Wb"),
  mgc("molar gas constant", 8.314462618, 0, "J mol^-1 K^-1"),
  R("molar gas constant", 8.314462618, 0, "J mol^-1 K^-1"),
  momc("molar mass constant", 0.00099999999965, 0.0000000000003, "kg mol^-1"),
  momoc("molar mass of carbon-12", 0.0119999999958, 0.0000000000036, "kg mol^-1"),
  moPc("molar Planck constant", 0.00000000039903127120, 0, "J Hz^-1 mol^-1"),
  movoig100("molar volume of ideal gas (273.15 K, 100 kPa)", 0.022710954640, 0, "m^3 mol^-1"),
  /**
   * movoig100 divided by movoig101 gives 0.022710954640 / 0.022413969540 = 1.01325, the ratio of
   * the two pressures in their texts, 101.325 kPa over 100 kPa.
   */
  movoig101("molar volume of ideal gas (273.15 K, 101.325 kPa)", 0.022413969540, 0, "m^3 mol^-1"),
  V_m("molar volume of ideal gas (273.15 K, 101.325 kPa)", 0.022413969540, 0, "m^3 mol^-1"),
  movos("molar volume of silicon", 0.000012058831990, 0.0000000000006, "m^3 mol^-1"),
  mxu("Molybdenum x unit", 1.00209952e-13, 5.3e-20, "m"),
  muCw("muon Compton wavelength", 0.0000000000000117344411, 0.0000000000000000000000026, "m"),
  muem("muon-electron mass ratio", 206.768283, 0.0000046, ""),
  mugf("muon g factor", -2.0023318418, 0.0000000013, ""),
  g_mu("muon g factor", -2.0023318418, 0.0000000013, ""),
  mumg("muon mag. mom.", -4.4904483e-26, 1e-33, "J T^-1"),
  mumga("muon mag. mom. anomaly", 0.00116592089, 0.00000000063, ""),
  a_mu("muon mag. mom. anomaly", 0.00116592089, 0.00000000063, ""),
  mumgtBmg("muon mag. mom. to Bohr magneton ratio", -0.00484197047, 0.00000000011, ""),
  mumgtnumg("muon mag. mom. to nuclear magneton ratio", -8.89059703, 0.0000002, ""),
  mum("muon mass", 1.883531627e-28, 4.2e-36, "kg"),
  mumee("muon mass energy equivalent", 0.000000000016928338040, 3.8e-19, "J"),
  mumeeM("muon mass energy equivalent in MeV", 105.6583755, 0.0000023, "MeV"),
  mumu("muon mass in u", 0.1134289259, 0.0000000025, "u"),
  mumom("muon molar mass", 0.00011342892590, 0.0000000000025, "kg mol^-1"),
  munm("muon-neutron mass ratio", 0.112454517, 0.0000000025, ""),
  mupmg("muon-proton mag. mom. ratio", -3.183345142, 0.000000071, ""),
  mupm("muon-proton mass ratio", 0.1126095264, 0.0000000025, ""),
  mutm("muon-tau mass ratio", 0.0594635, 0.000004, ""),
  nuoa("natural unit of action", 1.054571817e-34, 0, "J s"),
  nuoae("natural unit of action in eV s", 6.582119569e-16, 0, "eV s"),
  /**
   * Trailing zeros in a literal do not change the double: this uncertainty is read as 2.5e-23.
   */
  nuoe("natural unit of energy", 8.1871057769e-14, 0.0000000000000000000000250000, "J"),
  nuoeM("natural unit of energy in MeV", 0.51099895, 0.00000000015, "MeV"),
  nuol("natural unit of length", 0.00000000000038615926796000, 0.0000000000000000000001200, "m"),
  /**
   * nuom is written in scientific notation while em and auom spell the same number as a plain
   * decimal; both forms parse to the same double, and the uncertainties, 2.8e-40, match too.
   */
  nuom("natural unit of mass", 9.1093837015e-31, 2.8e-40, "kg"),
  nuomo("natural unit of momentum", 0.000000000000000000000273092453075, 8.2e-32, "kg m s^-1"),
  nuomM("natural unit of momentum in MeV/c", 0.51099895, 0.00000000015, "MeV/c"),
  nuot("natural unit of time", 0.00000000000000000000128808866819, 3.9e-31, "s"),
  /**
   * c carries the quantity text natural unit of velocity; soliv and imh hold the same 299792458
   * with other texts, and imh has unit Hz, so a search for speed of light in vacuum by quantity
   * finds soliv, not c.
   */
  c("natural unit of velocity", 299792458., 0, "m s^-1"),
  nCw("neutron Compton wavelength", 1.31959090581e-15, 7.5e-25, "m"),
  lambda_Cn("neutron Compton wavelength", 1.31959090581e-15, 7.5e-25, "m"),
  nemg("neutron-electron mag. mom. ratio", 0.00104066882, 0.00000000025, ""),
  nem("neutron-electron mass ratio", 1838.68366173, 0.00000089, ""),
  ngf("neutron g factor", -3.82608545, 0.00000090, ""),
  ng("neutron gyromag. ratio", 183247171., 43., "s^-1 T^-1"),
  ngM("neutron gyromag. ratio in MHz/T", 29.1646931, 0.0000069, "MHz T^-1"),
  nmg("neutron mag. mom.", -9.6623651e-27, 2.3e-33, "J T^-1"),
  nmgtBmg("neutron mag. mom. to Bohr magneton ratio", -0.00104187563, 0.00000000025, ""),
  nmgtnumg("neutron mag. mom. to nuclear magneton ratio", -1.91304273, 0.00000045, ""),
  nm("neutron mass", 1.67492749804e-27, 9.5e-37, "kg"),
  m_n("neutron mass", 1.67492749804e-27, 9.5e-37, "kg"),
  nmee("neutron mass energy equivalent", 0.00000000015053497628700, 8.6e-20, "J"),
  nmeeM("neutron mass energy equivalent in MeV", 939.56542052, 0.00000054, "MeV"),
  nmu("neutron mass in u", 1.00866491595, 0.00000000049, "u"),
  nmom("neutron molar mass", 0.0010086649156, 0.00000000000057, "kg mol^-1"),
  nmum("neutron-muon mass ratio", 8.89248406, 0.0000002, ""),
  npmg("neutron-proton mag. mom. ratio", -0.68497934, 0.00000016, ""),
  npmd("neutron-proton mass difference", 2.30557435e-30, 8.2e-37, "kg"),
  npmdee("neutron-proton mass difference energy equivalent", 0.000000000000207214689, 0.000000000000000000074, "J"),
  npmdeeM("neutron-proton mass difference energy equivalent in MeV", 1.29333236, 0.00000046, "MeV"),
  npmdu("neutron-proton mass difference in u", 0.00138844933, 0.00000000049, "u"),
  npm("neutron-proton mass ratio", 1.00137841931, 0.00000000049, ""),
  nram("neutron relative atomic mass", 1.00866491595, 0.00000000049, ""),
  ntm("neutron-tau mass ratio", 0.528779, 0.000036, ""),
  ntspmg("neutron to shielded proton mag. mom. ratio", -0.68499694, 0.00000016, ""),
  Ncog("Newtonian constant of gravitation", 0.000000000066743000000, 0.0000000000000015000, "m^3 kg^-1 s^-2"),
  G("Newtonian constant of gravitation", 0.000000000066743000000, 0.0000000000000015000, "m^3 kg^-1 s^-2"),
  Ncogohc("Newtonian constant of gravitation over h-bar c", 6.70883e-39, 1.5e-43, "(GeV/c^2)^-2"),
  numg("nuclear magneton", 5.0507837461e-27, 1.5e-36, "J T^-1"),
  mu_N("nuclear magneton", 5.0507837461e-27, 1.5e-36, "J T^-1"),
  numge("nuclear magneton in eV/T", 0.0000000315245125844, 0.0000000000000000096, "eV T^-1"),
  numgimpt("nuclear magneton in inverse meter per tesla", 0.025426234135300, 0.000000000007800, "m^-1 T^-1"),
  numgK("nuclear magneton in K/T", 0.00036582677756, 0.00000000000011, "K T^-1"),
  numgM("nuclear magneton in MHz/T", 7.6225932291, 0.0000000023, "MHz T^-1"),
  Pc("Planck constant", 6.62607015e-34, 0, "J Hz^-1"),
  /**
   * Pc, h and hJ hold 6.62607015e-34, but Pc and h carry unit J Hz^-1 while hJ carries J.
   */
  h("Planck constant", 6.62607015e-34, 0, "J Hz^-1"),
  Pce("Planck constant in eV/Hz", 0.000000000000004135667696, 0, "eV Hz^-1"),
  Pm("Planck length", 1.616255e-35, 1.8e-40, "m"),
  l_P("Planck length", 1.616255e-35, 1.8e-40, "m"),
  Pkg("Planck mass", 0.00000002176434, 0.00000000000024000, "kg"),
  m_P("Planck mass", 0.00000002176434, 0.00000000000024000, "kg"),
  /**
   * An uncertainty of 1.4e14 against 1.22089e19 is about 1.1e-5 relative, the same size as Pkg's
   * 2.4e-13 over 2.176434e-8.
   */
  PmeeG("Planck mass energy equivalent in GeV", 1.22089E19, 140000000000000., "GeV"),
  PK("Planck temperature", 1.416784E32, 1.6E27, "K"),
  Ps("Planck time", 5.391247e-44, 6e-49, "s"),
  t_P("Planck time", 5.391247e-44, 6e-49, "s"),
  pctmq("proton charge to mass quotient", 95788331.560, 0.029, "C kg^-1"),
  pCw("proton Compton wavelength", 1.32140985539e-15, 4e-25, "m"),
  lambda_Cp("proton Compton wavelength", 1.32140985539e-15, 4e-25, "m"),
  pem("proton-electron mass ratio", 1836.15267343, 0.00000011, ""),
  pgf("proton g factor", 5.5856946893, 0.0000000016, ""),
  pg("proton gyromag. ratio", 267522187.44, 0.11, "s^-1 T^-1"),
  gamma_p("proton gyromag. ratio", 267522187.44, 0.11, "s^-1 T^-1"),
  pgM("proton gyromag. ratio in MHz/T", 42.577478518, 0.000000018, "MHz T^-1"),
  pmg("proton mag. mom.", 1.41060679736e-26, 6e-36, "J T^-1"),
  pmgtBmg("proton mag. mom. to Bohr magneton ratio", 0.0015210322023, 0.00000000000046, ""),
  pmgtnumg("proton mag. mom. to nuclear magneton ratio", 2.79284734463, 0.00000000082, ""),
  pmgsc("proton mag. shielding correction", 0.000025689, 0.000000011, ""),
  pm("proton mass", 1.67262192369e-27, 5.1e-37, "kg"),
  m_p("proton mass", 1.67262192369e-27, 5.1e-37, "kg"),
  pmee("proton mass energy equivalent", 0.00000000015032776159800, 4.6e-20, "J"),
  pmeeM("proton mass energy equivalent in MeV", 938.27208816, 0.00000029, "MeV"),
  pmu("proton mass in u", 1.007276466621, 0.000000000053, "u"),
  pmom("proton molar mass", 0.0010072764662700, 0.00000000000031, "kg mol^-1"),
  pmum("proton-muon mass ratio", 8.88024337, 0.0000002, ""),
  pnmg("proton-neutron mag. mom. ratio", -1.45989805, 0.00000034, ""),
  pnm("proton-neutron mass ratio", 0.99862347812, 0.00000000049, ""),
  pram("proton relative atomic mass", 1.007276466621, 0.000000000053, ""),
  prcr("proton rms charge radius", 0.000000000000000841400, 1.9e-18, "m"),
  ptm("proton-tau mass ratio", 0.528051, 0.000036, ""),
  qoc("quantum of circulation", 0.0003636947551600, 0.00000000000011, "m^2 s^-1"),
  /**
   * qoc2 is twice qoc in both columns: 2 × 0.00036369475516 = 0.00072738951032 and 2 × 1.1e-13 =
   * 2.2e-13.
   */
  qoc2("quantum of circulation times 2", 0.00072738951032, 0.00000000000022, "m^2 s^-1"),
  rCw("reduced Compton wavelength", 0.000000000000386159267960, 0.000000000000000000000120000, "m"),
  rmuCw("reduced muon Compton wavelength", 0.0000000000000018675943060, 0.0000000000000000000000042000, "m"),
  rnCw("reduced neutron Compton wavelength", 0.00000000000000021001941552, 0.00000000000000000000000012000, "m"),
  rPc("reduced Planck constant", 1.054571817e-34, 0, "J s"),
  rPce("reduced Planck constant in eV s", 0.0000000000000006582119569, 0, "eV s"),
  /**
   * Unlike most rows, the unit MeV fm combines two units in one row; the value 197.3269804 is read
   * in that unit, not in J m.
   */
  rPc_c("reduced Planck constant times c in MeV fm", 197.3269804, 0, "MeV fm"),
  rpCw("reduced proton Compton wavelength", 0.00000000000000021030891033600, 0.00000000000000000000000006400, "m"),
  rtCw("reduced tau Compton wavelength", 1.110538e-16, 7.500000e-21, "m"),
  Ry("Rydberg constant", 10973731.568160, 0.000021000, "m^-1"),
  Ry_c("Rydberg constant times c in Hz", 3289841960250800., 6400., "Hz"),
  Rye_hc("Rydberg constant times hc in eV", 13.605693122994, 0.000000000026, "eV"),
  RyJ_hc("Rydberg constant times hc in J", 0.0000000000000000021798723611035, 0.0000000000000000000000000000042, "J"),
  /**
   * A dimensionless row with a negative value; with uncertainty 4.5e-10 the relative size is about
   * 3.9e-10 once the sign is dropped.
   */
  STc100("Sackur-Tetrode constant (1 K, 100 kPa)", -1.15170753706, 0.00000000045, ""),
  STc101("Sackur-Tetrode constant (1 K, 101.325 kPa)", -1.16487052358, 0.00000000045, ""),
  src("second radiation constant", 0.01438776877, 0, "m K"),
  c_2("second radiation constant", 0.01438776877, 0, "m K"),
  shg("shielded helion gyromag. ratio", 203789456.90, 2.40, "s^-1 T^-1"),
  shgM("shielded helion gyromag. ratio in MHz/T", 32.43409942, 0.00000038, "MHz T^-1"),
  shmg("shielded helion mag. mom.", -1.07455309e-26, 1.3e-34, "J T^-1"),
  shmgtBmg("shielded helion mag. mom. to Bohr magneton ratio", -0.001158671471, 0.000000000014, ""),
  shmgtnumg("shielded helion mag. mom. to nuclear magneton ratio", -2.127497719, 0.000000025, ""),
  shtpmg("shielded helion to proton mag. mom. ratio", -0.7617665618, 0.0000000089, ""),
  shtspmg("shielded helion to shielded proton mag. mom. ratio", -0.7617861313, 0.0000000033, ""),
  spg("shielded proton gyromag. ratio", 267515315.90, 2.90, "s^-1 T^-1"),
  spgM("shielded proton gyromag. ratio in MHz/T", 42.57638474, 0.00000046, "MHz T^-1"),
  spmg("shielded proton mag. mom.", 1.41057056e-26, 1.5e-34, "J T^-1"),
  spmgtBmg("shielded proton mag. mom. to Bohr magneton ratio", 0.001520993128, 0.000000000017, ""),
  spmgtnumg("shielded proton mag. mom. to nuclear magneton ratio", 2.792775599, 0.000000030, ""),
  sdodap("shielding difference of d and p in HD", 0.0000000202, 0.00000000002, ""),
  sdotap("shielding difference of t and p in HT", 0.0000000241400, 0.00000000002, ""),
  /**
   * soliv, c and imh carry the same number; only soliv carries speed of light in vacuum as its
   * text.
   */
  soliv("speed of light in vacuum", 299792458., 0, "m s^-1"),
  saog("standard acceleration of gravity", 9.80665, 0, "m s^-2"),
  sa("standard atmosphere", 101325., 0, "Pa"),
  /**
   * atm repeats sa with value 101325.0 Pa; ssp two rows down holds 100000.0 Pa, the other pressure
   * used in the paired rows such as Lc100 and Lc101.
   */
  atm("standard atmosphere", 101325., 0, "Pa"),
  ssp("standard-state pressure", 100000., 0, "Pa"),
  /**
   * The trailing zeros in this literal do not change the double, which equals 5.670374419e-8.
   */
  SBc("Stefan-Boltzmann constant", 0.000000056703744190000000000, 0, "W m^-2 K^-4"),
  sigma("Stefan-Boltzmann constant", 0.000000056703744190000000000, 0, "W m^-2 K^-4"),
  tCw("tau Compton wavelength", 0.000000000000000697771, 4.7e-20, "m"),
  tem("tau-electron mass ratio", 3477.23, 0.23, ""),
  tee("tau energy equivalent", 1776.86, 0.12, "MeV"),
  tm("tau mass", 3.16754e-27, 2.1e-31, "kg"),
  tmee("tau mass energy equivalent", 0.000000000284684, 0.000000000000019, "J"),
  tmu("tau mass in u", 1.90754, 0.00013, "u"),
  tmom("tau molar mass", 0.00190754, 0.00000013, "kg mol^-1"),
  tmum("tau-muon mass ratio", 16.817, 0.0011, ""),
  tnm("tau-neutron mass ratio", 1.89115, 0.00013, ""),
  tpm("tau-proton mass ratio", 1.89376, 0.00013, ""),
  Tcs("Thomson cross section", 6.6524587321e-29, 6e-38, "m^2"),
  sigma_e("Thomson cross section", 6.6524587321e-29, 6e-38, "m^2"),
  trem("triton-electron mass ratio", 5496.92153573, 0.00000027, ""),
  trgf("triton g factor", 5.957924931, 0.000000012, ""),
  trmg("triton mag. mom.", 1.5046095202e-26, 3e-35, "J T^-1"),
  trmgtBmg("triton mag. mom. to Bohr magneton ratio", 0.0016223936651, 0.0000000000032, ""),
  trmgtnumg("triton mag. mom. to nuclear magneton ratio", 2.9789624656, 0.0000000059, ""),
  trm("triton mass", 0.0000000000000000000000000050073567446, 1.5e-36, "kg"),
  trmee("triton mass energy equivalent", 0.00000000045003878060, 0.00000000000000000014, "J"),
  trmeeM("triton mass energy equivalent in MeV", 2808.92113298, 0.00000085, "MeV"),
  trmu("triton mass in u", 3.01550071621, 0.00000000012, "u"),
  trmom("triton molar mass", 0.00301550071517, 0.00000000000092, "kg mol^-1"),
  trpm("triton-proton mass ratio", 2.99371703414, 0.00000000015, ""),
  trram("triton relative atomic mass", 3.01550071621, 0.00000000012, ""),
  trtpmg("triton to proton mag. mom. ratio", 1.0666399191, 0.0000000021, ""),
  /**
   * uamu is the fifth row with the atomic mass constant value, beside amc, m_u, amukg and u.
   */
  uamu("unified atomic mass unit", 0.0000000000000000000000000016605390666, 0.0000000000000000000000000000000000005, "kg"),
  vep("vacuum electric permittivity", 0.0000000000088541878128, 0.0000000000000000000013000, "F m^-1"),
  epsilon_0("vacuum electric permittivity", 0.0000000000088541878128, 0.0000000000000000000013000, "F m^-1"),
  vmgp("vacuum mag. permeability", 0.00000125663706212, 0.00000000000000019, "N A^-2"),
  mu_0("vacuum mag. permeability", 0.00000125663706212, 0.00000000000000019, "N A^-2"),
  /**
   * iocq holds 12906.40372, and doubling it gives 25812.80744, close to but not equal to this
   * literal, since each row is entered independently.
   */
  vKc("von Klitzing constant", 25812.80745, 0, "ohm"),
  wma("weak mixing angle", 0.2229, 0.0003, ""),
  Wfd("Wien frequency displacement law constant", 58789257570., 0, "Hz K^-1"),
  Wwd("Wien wavelength displacement law constant", 0.002897771955, 0, "m K"),
  b("Wien wavelength displacement law constant", 0.002897771955, 0, "m K"),
  /**
   * The semicolon after the last row ends the constant list and is required because the enum body
   * continues with a constructor and fields; adding a row after this one means replacing it with a
   * comma and ending the new row with the semicolon.
   */
  WtZm("W to Z mass ratio", 0.88153, 0.00017, "");

  /**
   * Enum constructors are implicitly private, so the only instances are the rows above, each built
   * once when the class initializes. The arguments go straight into final fields with no range or
   * null checks, so a row's content is exactly its literals, widened to double where an int
   * literal such as 0 or 683 is given.
   */
  Codata(final String quantity, final double value, final double uncertainty, final String unit) {
    this.quantity = quantity;
    this.value = value;
    this.uncertainty = uncertainty;
    this.unit = unit;
  }

  /**
   * quantity is not unique across constants: aliases share it, as with the three Avogadro constant
   * rows, so it serves as display or search text, not a key; name() gives the identifier, such as
   * N_A, which is unique.
   */
  public final String quantity;
  /** May lose info due to conversion to double. */
  public final double value;

  /**
   * A standard uncertainty in the same unit as value; relative uncertainty is uncertainty /
   * |value|, e.g. for G 1.5e-15 / 6.6743e-11 ≈ 2.2e-5. Rows given without uncertainty hold 0.0, so
   * that ratio is 0.0 for them.
   */
  public final double uncertainty;

  /**
   * Units are written as space-separated factors with ^ exponents, such as m^3 kg^-1 s^-2 for G,
   * and an empty string marks a dimensionless row. A few rows use other forms, such as
   * (GeV/c^2)^-2 for Ncogohc and MeV/c for nuomM, and tokens like E_h and u appear as units, so
   * splitting on spaces does not yield SI factors everywhere.
   */
  public final String unit;
}
