CREATE TABLE IF NOT EXISTS river (
    rv_cd VARCHAR(50) PRIMARY KEY, rv_nm VARCHAR(100), hnnm VARCHAR(100), bsnm VARCHAR(100), stbk VARCHAR(100),
    rv_lt FLOAT, dra_area FLOAT, prv_cd VARCHAR(50), prv_nm VARCHAR(100), rv_on VARCHAR(100), rv_on_lgtd DOUBLE,
    rv_on_lttd DOUBLE, rv_mh VARCHAR(100), rv_mh_lgtd DOUBLE, rv_mh_lttd DOUBLE, rv_flow VARCHAR(100),
    addvcd VARCHAR(12), dt VARCHAR(100), oper_user VARCHAR(100), prew_addes VARCHAR(200), crt_tm DATETIME,
    upd_tm DATETIME, geo TEXT
);
CREATE TABLE IF NOT EXISTS lake (
    lk_cd VARCHAR(50) PRIMARY KEY, lk_nm VARCHAR(100), lk_adcd VARCHAR(12), lk_dt VARCHAR(100), plk_cd VARCHAR(50),
    plk_nm VARCHAR(100), wat_a FLOAT, sfw_prop VARCHAR(100), lk_level VARCHAR(50), avg_dep DOUBLE, max_dep DOUBLE,
    wrrcd VARCHAR(100), sshunm VARCHAR(100), low_left_lgtd DOUBLE, low_left_lttd DOUBLE, up_right_lgtd DOUBLE,
    up_right_lttd DOUBLE, nt VARCHAR(500), lk_eff_date DATETIME, lk_vermark VARCHAR(50), ts DATETIME,
    lk_img VARCHAR(500)
);
CREATE TABLE IF NOT EXISTS reach (
    reh_cd VARCHAR(50) PRIMARY KEY, reh_nm VARCHAR(100), reh_tp VARCHAR(50), reh_adcd VARCHAR(12),
    reh_dt VARCHAR(50), rvcd VARCHAR(50), rv_nm VARCHAR(100), reh_area FLOAT, reh_lt FLOAT, reh_level VARCHAR(50),
    reh_has_boundary VARCHAR(10), reh_on VARCHAR(100), reh_on_lttd DOUBLE, reh_on_lgtd DOUBLE,
    reh_mh VARCHAR(100), reh_mh_lttd DOUBLE, reh_mh_lgtd DOUBLE, reh_flow VARCHAR(100), reh_eff_date DATETIME,
    reh_vermark VARCHAR(50)
);
CREATE TABLE IF NOT EXISTS reservoir (
    code VARCHAR(50) PRIMARY KEY, name VARCHAR(100), type VARCHAR(50), village VARCHAR(100), tegr VARCHAR(50),
    end_grad VARCHAR(50), wat_shed_area VARCHAR(50), vol VARCHAR(50), wat_lev VARCHAR(50), ben_res_cap VARCHAR(50),
    dead_cap VARCHAR(50), elev VARCHAR(50)
);
CREATE TABLE IF NOT EXISTS pond (
    dam_cd VARCHAR(50) PRIMARY KEY, damnme VARCHAR(100), wscd VARCHAR(50), adcd VARCHAR(12), adnm VARCHAR(100),
    lgtd VARCHAR(50), lttd VARCHAR(50), xhst DOUBLE, height DOUBLE, width DOUBLE, mt VARCHAR(50),
    signer VARCHAR(100), audid VARCHAR(50), status VARCHAR(50), nt VARCHAR(500), ts DATETIME, picid VARCHAR(100)
);
CREATE TABLE IF NOT EXISTS channel (
    code VARCHAR(50) PRIMARY KEY, name VARCHAR(100), adcd VARCHAR(12)
);
CREATE TABLE IF NOT EXISTS stra_river (
    uuid VARCHAR(32) PRIMARY KEY, creat_tm DATETIME, rv_cd VARCHAR(50), stra_file_title VARCHAR(200),
    stra_file_content VARCHAR(500), type INT, download_num INT, check_num INT
);
